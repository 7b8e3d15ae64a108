// Stand-in for androidx.databinding.DataBindingUtil (databinding runtime, not served here): inflates
// a layout and returns its data binding, found through the app's data-binding mappers
// (com.pelvalix.recording.DataBinderMapperImpl and the mappers it depends on).
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;

import java.util.ArrayList;
import java.util.List;

import databinding.BinderMapper;
import databinding.DataBinding;

public final class DataBindingUtil {
    private static List<BinderMapper> mappers;

    private DataBindingUtil() {
    }

    private static synchronized List<BinderMapper> mappers() {
        if (mappers == null) {
            List<BinderMapper> list = new ArrayList<>();
            try {
                add(list, (BinderMapper) Class.forName("com.pelvalix.recording.DataBinderMapperImpl").newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data-binding mapper", e);
            }
            mappers = list;
        }
        return mappers;
    }

    private static void add(List<BinderMapper> list, BinderMapper mapper) {
        for (BinderMapper known : list) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        list.add(mapper);
        List dependencies = mapper.collectDependencies();
        if (dependencies != null) {
            for (Object dependency : dependencies) {
                add(list, (BinderMapper) dependency);
            }
        }
    }

    @SuppressWarnings("unchecked")
    public static <T extends DataBinding> T bind(View root, int layoutId) {
        for (BinderMapper mapper : mappers()) {
            DataBinding binding = mapper.getDataBinder(root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    public static <T extends DataBinding> T getBinding(View view) {
        Object tag = view.getTag(R.id.dataBinding);
        return tag instanceof DataBinding ? (T) tag : null;
    }

    /**
     * Inflates with attachToRoot false and adds the view afterwards, so a merge root throws
     * InflateException, unlike DataBindingUtil, which inflates into the parent.
     */
    public static <T extends DataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(layoutId, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return bind(root, layoutId);
    }

    /**
     * Inflating with a null root drops the root's layout_ attributes, which DataBindingUtil keeps
     * by inflating into the activity's content view.
     */
    public static <T extends DataBinding> T setContentView(Activity activity, int layoutId) {
        View root = activity.getLayoutInflater().inflate(layoutId, null, false);
        activity.setContentView(root);
        return bind(root, layoutId);
    }
}
