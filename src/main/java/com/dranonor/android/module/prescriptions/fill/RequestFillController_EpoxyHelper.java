/*
 * Guards the four auto-model fields of RequestFillController for Epoxy. resetAutoModels first
 * checks that the controller's fields still hold the exact objects saved by the previous reset and
 * still carry their fixed ids. It then puts fresh models with ids -1 to -4 into those fields and
 * saves the references for the next check.
 */
package com.dranonor.android.module.prescriptions.fill;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;
import com.dranonor.android.module.prescriptions.common.FillDateItemModel;
import com.dranonor.android.module.prescriptions.fill.items.FillNoteItemModel;
import com.dranonor.android.module.prescriptions.fill.items.FillPhotoItemModel;
import com.dranonor.android.module.storelocator.StoreEpoxyModel;

public class RequestFillController_EpoxyHelper extends ControllerHelper<RequestFillController> {
    /**
     * References saved at the last reset. They start null, so before the first save the
     * controller's fields must also be null or validation throws.
     */
    private EpoxyModel dateItem;
    private EpoxyModel noteItem;
    private EpoxyModel photoItem;
    private EpoxyModel storeItem;
    private final RequestFillController controller;

    public RequestFillController_EpoxyHelper(RequestFillController controller) {
        this.controller = controller;
    }

    private void saveModelsForNextValidation() {
        dateItem = controller.dateItem;
        noteItem = controller.noteItem;
        storeItem = controller.storeItem;
        photoItem = controller.photoItem;
    }

    private void validateModelsHaveNotChanged() {
        // The position argument is the fixed id given in resetAutoModels; for example, noteItem
        // must report -2 from s().
        validateSameModel(dateItem, controller.dateItem, "dateItem", -1);
        validateSameModel(noteItem, controller.noteItem, "noteItem", -2);
        validateSameModel(storeItem, controller.storeItem, "storeItem", -3);
        validateSameModel(photoItem, controller.photoItem, "photoItem", -4);
        validateModelHashCodesHaveNotChanged(controller);
    }

    private void validateSameModel(EpoxyModel model, EpoxyModel newModel, String modelName, int position) {
        // A different reference means the controller field was reassigned. The id is checked only
        // when the same object is still there and it is not null.
        if (model != newModel) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. The controller manages these fields for you. ("
                    + controller.getClass().getSimpleName()
                    + "#"
                    + modelName
                    + ")");
        } else if (newModel != null && newModel.s() != position) {
            throw new IllegalStateException("Fields annotated with AutoModel cannot have their id changed manually. The controller manages the ids of these models for you. ("
                    + controller.getClass().getSimpleName()
                    + "#"
                    + modelName
                    + ")");
        }
    }

    @Override
    public void resetAutoModels() {
        validateModelsHaveNotChanged();
        // Each model gets a constant negative id, which is the value validateSameModel expects on
        // the next reset.
        controller.dateItem = new FillDateItemModel();
        controller.dateItem.id(-1L);
        controller.noteItem = new FillNoteItemModel();
        controller.noteItem.id(-2L);
        controller.storeItem = new StoreEpoxyModel();
        controller.storeItem.id(-3L);
        controller.photoItem = new FillPhotoItemModel();
        controller.photoItem.id(-4L);
        saveModelsForNextValidation();
    }
}
