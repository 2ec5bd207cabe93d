// Stand-in for androidx.viewbinding (not served by the registries here), written from the calls of
// the binding classes in com.albelio.wallofline.databinding.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A binding of one layout's views; getRoot() is the layout's top view. */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
