// Stand-in for androidx.viewbinding (served only from Google's repository, which can't be reached here):
// the interface that the checked-in *Binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
