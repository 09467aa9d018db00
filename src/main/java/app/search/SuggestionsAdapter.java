package app.search;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;

/**
 * The suggestion list of a SearchView, filtered by SuggestionFilter. AppCompat's own
 * SuggestionsAdapter is package-private, so this one holds what the filter reads.
 */
public abstract class SuggestionsAdapter extends CursorAdapter implements SuggestionFilter.SuggestionHost {
    public final SearchView mSearchView;
    public final SearchableInfo mSearchable;

    public SuggestionsAdapter(Context context, SearchView searchView, SearchableInfo searchable) {
        // No cursor yet and flags 0: no auto-requery and no content observer; cursors are handed
        // in later.
        super(context, null, 0);
        this.mSearchView = searchView;
        this.mSearchable = searchable;
    }

    /**
     * The text a chosen suggestion puts in the search box: its query column, else its data or
     * first text line where the searchable asks for them.
     */
    @Override
    public CharSequence convertToString(Cursor cursor) {
        // A null cursor gives null, meaning no text for the search box.
        if (cursor == null) return null;
        String query = columnString(cursor, SearchManager.SUGGEST_COLUMN_QUERY);
        if (query != null) return query;
        // The intent data is tried only when the query column is missing or null; text 1 likewise
        // only after data gave nothing.
        if (mSearchable.shouldRewriteQueryFromData()) {
            String data = columnString(cursor, SearchManager.SUGGEST_COLUMN_INTENT_DATA);
            if (data != null) return data;
        }
        if (mSearchable.shouldRewriteQueryFromText()) {
            return columnString(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1);
        }
        return null;
    }

    private static String columnString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // A missing column gives null rather than passing index -1 to getString.
        return index < 0 ? null : cursor.getString(index);
    }

    /**
     * Asks the searchable's suggestion provider for at most limit rows matching query; null when
     * the searchable names no provider.
     */
    public Cursor getSearchManagerSuggestions(SearchableInfo searchable, String query, int limit) {
        if (searchable == null) return null;
        String authority = searchable.getSuggestAuthority();
        if (authority == null) return null;
        Uri.Builder uriBuilder = new Uri.Builder()
                .scheme(ContentResolver.SCHEME_CONTENT)
                .authority(authority)
                .query("")
                .fragment("");
        String contentPath = searchable.getSuggestPath();
        if (contentPath != null) uriBuilder.appendEncodedPath(contentPath);
        // The suggest path is appended as already encoded, then the fixed query segment.
        uriBuilder.appendPath(SearchManager.SUGGEST_URI_PATH_QUERY);
        String selection = searchable.getSuggestSelection();
        String[] selectionArgs = null;
        // With a selection the query goes in selectionArgs; without one it becomes the last path
        // segment, encoded by appendPath.
        if (selection != null) {
            selectionArgs = new String[]{query};
        } else {
            uriBuilder.appendPath(query);
        }
        // A limit of 0 or less leaves the parameter out, so the provider picks the row count.
        if (limit > 0) uriBuilder.appendQueryParameter("limit", String.valueOf(limit));
        // query can return null when the provider is unavailable.
        return mContext.getContentResolver().query(uriBuilder.build(), null, selection, selectionArgs, null);
    }
}
