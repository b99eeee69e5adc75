/*
 * A Filter driving a CursorAdapter. performFiltering runs the adapter's query on the filter's
 * worker thread and wraps the cursor in FilterResults. publishResults then swaps that cursor in on
 * the UI thread with changeCursor, which closes the cursor it replaces. The adapter is stored as
 * the empty SuggestionHost interface, but every method casts it to CursorAdapter, so the object
 * passed in must be both.
 */
package suggest;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.cursoradapter.widget.CursorAdapter;

import java.util.Objects;

public class SuggestionFilter extends Filter {
    public interface SuggestionHost {

    }

    public SuggestionHost adapter;

    public SuggestionFilter(SuggestionHost adapter) {
        this.adapter = adapter;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        // Delegates to the adapter's cursor-to-text conversion for the chosen row.
        CursorAdapter adapter = (CursorAdapter) this.adapter;
        return adapter.convertToString((Cursor) resultValue);
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence constraint) {
        CursorAdapter adapter = (CursorAdapter) this.adapter;
        Objects.requireNonNull(adapter);
        // SuggestionsAdapter's query: null constraint as "", only while the search view and its
        // window are visible, at most 50 rows, a failing query logged and treated as no result.
        Cursor cursor = adapter.runQueryOnBackgroundThread(constraint);

        FilterResults results = new FilterResults();
        // A null cursor counts as zero results with null values.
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
    public void publishResults(CharSequence constraint, Filter.FilterResults results) {
        CursorAdapter adapter = (CursorAdapter) this.adapter;
        Cursor oldCursor = adapter.getCursor();
        // A null result or the adapter's current cursor leaves the adapter unchanged, so the
        // previous rows stay shown and no cursor is closed.
        if (results.values != null && results.values != oldCursor) {
            adapter.changeCursor((Cursor) results.values);
        }
    }
}
