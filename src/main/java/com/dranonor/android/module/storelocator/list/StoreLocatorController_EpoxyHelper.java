/*
 * Manages the controller's windowView and handleView models. On each reset it first checks that
 * the instances saved at the previous reset, and their ids, were left alone. It then installs
 * fresh models with ids -1 and -2 and saves them for the next check.
 */
package com.dranonor.android.module.storelocator.list;

import com.airbnb.epoxy.ControllerHelper;
import com.airbnb.epoxy.EpoxyModel;

public class StoreLocatorController_EpoxyHelper extends ControllerHelper<StoreLocatorController> {
  private final StoreLocatorController controller;

  private EpoxyModel windowView;

  private EpoxyModel handleView;

  public StoreLocatorController_EpoxyHelper(StoreLocatorController controller) {
    this.controller = controller;
  }

  private void saveModelsForNextValidation() {
    windowView = controller.windowView;
    handleView = controller.handleView;
  }

  private void validateModelsHaveNotChanged() {
    validateSameModel(windowView, controller.windowView, "windowView", -1);
    validateSameModel(handleView, controller.handleView, "handleView", -2);
    validateModelHashCodesHaveNotChanged(controller);
  }

  /**
   * Throws if the controller field now holds a different instance than the one saved at the last
   * reset, or if that model's id differs from fieldPosition. On the first reset both sides are
   * null, so the check passes.
   */
  private void validateSameModel(EpoxyModel previousModel, EpoxyModel newModel,
      String fieldName, int fieldPosition) {
    if (previousModel != newModel) {
      throw new IllegalStateException("Fields annotated with AutoModel cannot be directly assigned. "
            + "The controller manages these fields for you. ("
            + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
    if (newModel != null && newModel.id() != fieldPosition) {
      throw new IllegalStateException(
            "Fields annotated with AutoModel cannot have their id changed manually. "
            + "The controller manages the ids of these models for you. ("
            + controller.getClass().getSimpleName() + "#" + fieldName + ")");
    }
  }

  @Override
  public void resetAutoModels() {
    // Validation must run before the fields are replaced, because it compares them with the
    // instances saved last time.
    validateModelsHaveNotChanged();
    controller.windowView = new StoreLocatorWindowView();
    controller.windowView.id(-1L);
    controller.handleView = new StoreLocatorHandleView();
    controller.handleView.id(-2L);
    saveModelsForNextValidation();
  }
}
