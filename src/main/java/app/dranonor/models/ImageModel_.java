/*
 * Gives ImageModel chainable url and ratio setters and ties them into Epoxy's checks. The bind
 * hooks verify the model was not changed after it was added, addTo registers it for those checks,
 * and equals and hashCode over url and ratio decide whether Epoxy sees two builds as the same.
 */
package app.dranonor.models;

import android.view.ViewParent;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

/**
 * Epoxy model of ImageModel, written as Epoxy's processor writes it: each setter calls onMutation()
 * first, and the attributes make up equality and the hash.
 */
public class ImageModel_ extends ImageModel implements GeneratedModel<ImageModel.ImageHolder> {

  @Override
  protected ImageModel.ImageHolder createNewHolder(ViewParent parent) {
    // Each call makes a new holder; parent is not used.
    return new ImageModel.ImageHolder();
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ImageModel.ImageHolder holder, int position) {
    // Epoxy throws with this message when the model's state differs from what it recorded when the
    // model was added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ImageModel.ImageHolder holder, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  public ImageModel_ url(String url) {
    // Runs before the value changes, so a change to a model already added to a controller is
    // caught first.
    onMutation();
    super.setUrl(url);
    return this;
  }

  public ImageModel_ ratio(float ratio) {
    onMutation();
    super.setRatio(ratio);
    return this;
  }

  @Override
  public ImageModel_ id(long id) {
    // Overridden only to return ImageModel_, so that id(1).url(u).ratio(r) keeps chaining.
    super.id(id);
    return this;
  }

  @Override
  public ImageModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public void addTo(com.airbnb.epoxy.EpoxyController controller) {
    super.addTo(controller);
    // super.addTo adds the model, and addWithDebugValidation then records it for the bind-time
    // checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof ImageModel_)) return false;
    if (!super.equals(o)) return false;
    ImageModel_ that = (ImageModel_) o;
    if ((url != null ? !url.equals(that.url) : that.url != null)) return false;
    // Float.compare counts NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
    if (Float.compare(that.getRatio(), getRatio()) != 0) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 28629151 * result + (url != null ? url.hashCode() : 0);
    // Both zeros hash 0 because -0.0f != +0.0f is false; any other ratio hashes to its bit
    // pattern, so 1.5f gives 0x3FC00000.
    result = 31 * result + (getRatio() != +0.0f ? Float.floatToIntBits(getRatio()) : 0);
    return result;
  }
}
