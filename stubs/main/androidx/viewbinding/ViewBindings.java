// Stand-in for androidx.viewbinding (not served by the registry): the view lookup that the
// committed databinding classes call.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {

    /**
     * The first view below rootView, not rootView itself, that has the id; null when none has.
     */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (rootView instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) rootView;
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i).findViewById(id);
                if (view != null) {
                    return (T) view;
                }
            }
        }
        return null;
    }
}
