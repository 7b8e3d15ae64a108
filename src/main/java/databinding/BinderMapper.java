package databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps a layout id to the data binding of its inflated views (the role of DataBinderMapper).
 */
public abstract class BinderMapper {

    public List collectDependencies() {
        return new ArrayList();
    }

    public DataBinding getDataBinder(View view, int layoutId) {
        return null;
    }

    public DataBinding getDataBinderForViews(View[] views, int layoutId) {
        return null;
    }
}
