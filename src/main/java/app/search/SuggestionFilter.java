package app.search;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.cursoradapter.widget.CursorAdapter;

/**
 * Runs the suggestion query of the host adapter when filtering and publishes the
 * resulting Cursor to it. Also forwards calls to convert Cursor results to String values.
 */
public class SuggestionFilter extends Filter {

    /**
     * Has no members. The host is cast to SuggestionsAdapter and CursorAdapter, so it must be
     * both, or the casts throw ClassCastException.
     */
    public interface SuggestionHost {

    }

    public SuggestionHost host;

    public SuggestionFilter(SuggestionHost host) {
        this.host = host;
    }


    @Override
    public CharSequence convertResultToString(Object cursor) {
        return ((SuggestionsAdapter) host).convertToString((Cursor) cursor);
    }

    @Override
    public FilterResults performFiltering(CharSequence constraint) {
        // A null constraint is queried as an empty string.
        String query = (constraint == null) ? "" : constraint.toString();
        Cursor cursor = null;
        // The query runs only when both the search view and its window are visible. Otherwise the
        // results are empty.
        if ((((SuggestionsAdapter) host).mSearchView.getVisibility() == View.VISIBLE)
                && (((SuggestionsAdapter) host).
                mSearchView.getWindowVisibility() == View.VISIBLE)) {
            try {
                // At most 50 suggestion rows are requested.
                cursor = ((SuggestionsAdapter) host).getSearchManagerSuggestions(
                        ((SuggestionsAdapter) host).mSearchable, query, 50);
                // Trigger execution of the result
                if (cursor != null) {
                    // Filter runs this method on a worker thread, so forcing the count here keeps
                    // the query off the UI thread.
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A provider failure is logged and treated as no results rather than crashing the
                // filter.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
                cursor = null;
            }
        }
        FilterResults results = new FilterResults();
        if (cursor != null) {
            results.count = cursor.getCount();
            results.values = cursor;
        } else {
            results.count = 0;
            results.values = null;
        }
        return results;
    }

    @Override
    public void publishResults(CharSequence constraint, FilterResults results) {
        Cursor oldCursor = ((CursorAdapter) host).getCursor();
        // Null results keep the current cursor, and the cursor already shown is not swapped in
        // again.
        if (results.values != null && results.values != oldCursor) {
            ((SuggestionsAdapter) host).changeCursor((Cursor) results.values);
        }
    }
}
