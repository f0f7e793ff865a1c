/*
 * Implements a Picasso action whose result goes to a Target callback rather than a view. On
 * success the bitmap is passed to the target. On failure the error drawable goes to the target,
 * taken from a resource id when one is set.
 */
package com.squareup.picasso;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/** An action that delivers its result to a {@link Target}. */
final class TargetAction extends Action<Target> {

  TargetAction(Picasso picasso, Target target, Request data, int memoryPolicy,
      int networkPolicy, Drawable errorDrawable, String key, Object tag, int errorResId) {
    super(picasso, target, data, memoryPolicy, networkPolicy, errorResId, errorDrawable, key, tag,
        false);
  }

  @Override void complete(Bitmap result, Picasso.LoadedFrom from) {
    // A missing bitmap is treated as an internal error, not a load failure.
    if (result == null) {
      throw new AssertionError(
          String.format("Attempted to complete action with no result!\n%s", this));
    }

    Target target = getTarget();
    // Delivery is skipped when getTarget returns null.
    if (target != null) {
      target.onBitmapLoaded(result, from);
      // The check runs after the callback because only the target could have recycled the bitmap.
      if (result.isRecycled()) {
        throw new IllegalStateException("Target callback must not recycle bitmap!");
      }
    }
  }

  @Override void error() {
    Target target = getTarget();
    if (target != null) {
      // A nonzero resource id takes priority over errorDrawable.
      if (errorResId != 0) {
        target.onBitmapFailed(picasso.context.getResources().getDrawable(errorResId));
      } else {
        target.onBitmapFailed(errorDrawable);
      }
    }
  }
}
