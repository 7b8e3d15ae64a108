package databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a layout id to the data binding of its inflated views (the role of DataBinderMapper). Also
 * known to callers as l4.d_2, whose a/b/c are collectDependencies/getDataBinder/getDataBinderForViews.
 */
public abstract class BinderMapper {

    public List collectDependencies() {
        return a();
    }

    public List a() {
        return new ArrayList();
    }

    public DataBinding getDataBinder(View view, int layoutId) {
        return b(view, layoutId);
    }

    public DataBinding b(View view, int layoutId) {
        return null;
    }

    public DataBinding getDataBinderForViews(View[] views, int layoutId) {
        return c(views, layoutId);
    }

    public DataBinding c(View[] views, int layoutId) {
        return null;
    }
}
