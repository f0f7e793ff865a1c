/*
 * Carries @EpoxyModelClass so Epoxy generates a model class for HelpItemModel.
 */
package ui.epoxy.models

import com.airbnb.epoxy.EpoxyModelClass

@EpoxyModelClass
abstract class HelpItemModelBase<ACTION> : HelpItemModel<ACTION>()
