package filter;

import android.widget.Filter;

import com.tools.prompter.model.ScriptModel;

import java.util.ArrayList;
import java.util.Locale;

import app.dashboard.DashboardAdapter;

/**
 * Dashboard search: keeps the scripts of the adapter's original list whose title or text contains
 * the query (case-insensitive) and shows them.
 */
public final class DashboardFilter extends Filter {
    public final DashboardAdapter adapter;

    public DashboardFilter(DashboardAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        String query = constraint == null ? "" : constraint.toString().toLowerCase(Locale.getDefault()).trim();
        ArrayList<ScriptModel> matches = new ArrayList<>();
        for (Object item : adapter.originalItems) {
            ScriptModel script = (ScriptModel) item;
            if (query.isEmpty() || contains(script.title, query) || contains(script.content, query)) {
                matches.add(script);
            }
        }
        FilterResults results = new FilterResults();
        results.values = matches;
        results.count = matches.size();
        return results;
    }

    private static boolean contains(String text, String query) {
        return text != null && text.toLowerCase(Locale.getDefault()).contains(query);
    }

    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {
        ArrayList matches = (ArrayList) results.values;
        adapter.searchResults = matches;
        // Shown without updateList, which would make the matches the list the next search looks in.
        adapter.displayedItems = matches;
        adapter.notifyDataSetChanged();
    }
}
