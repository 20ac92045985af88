/*
 * Holds typed references to four views of the player control layout, looked up by IDs from the
 * media3 UI resources. Here the layout is inflated straight into a required parent, and that
 * parent becomes the root that bind searches. bind stops at the first ID it cannot find and throws
 * a NullPointerException naming it.
 */
package io.dalnorio.rightcar.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.dalnorio.rightcar.R;

public final class ExoPlayerControlViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout exoCenterControls;

  @NonNull
  public final View exoControlsBackground;

  @NonNull
  public final ImageButton exoPlayPause;

  @NonNull
  public final View exoProgressPlaceholder;

  private ExoPlayerControlViewBinding(@NonNull View rootView,
      @NonNull LinearLayout exoCenterControls, @NonNull View exoControlsBackground,
      @NonNull ImageButton exoPlayPause, @NonNull View exoProgressPlaceholder) {
    this.rootView = rootView;
    this.exoCenterControls = exoCenterControls;
    this.exoControlsBackground = exoControlsBackground;
    this.exoPlayPause = exoPlayPause;
    this.exoProgressPlaceholder = exoProgressPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the view passed to bind. After inflate, that is the caller's parent, not a newly
    // created child.
    return rootView;
  }

  @NonNull
  public static ExoPlayerControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent for them. Without a parent there would be no view holding the controls.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.exo_player_control_view, parent);
    return bind(parent);
  }

  @NonNull
  public static ExoPlayerControlViewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before looking it up. A null result breaks out of this
    // labelled block with id still naming that view, so only the first missing view in this order
    // is reported.
    missingId: {
      id = androidx.media3.ui.R.id.exo_center_controls;
      LinearLayout exoCenterControls = ViewBindings.findChildViewById(rootView, id);
      if (exoCenterControls == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_controls_background;
      View exoControlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (exoControlsBackground == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_play_pause;
      ImageButton exoPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayPause == null) {
        break missingId;
      }

      id = androidx.media3.ui.R.id.exo_progress_placeholder;
      View exoProgressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (exoProgressPlaceholder == null) {
        break missingId;
      }

      return new ExoPlayerControlViewBinding(rootView, exoCenterControls, exoControlsBackground,
          exoPlayPause, exoProgressPlaceholder);
    }
    // getResourceName turns the int ID into a readable package:type/entry name for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
