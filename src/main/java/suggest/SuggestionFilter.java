package suggest;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.appcompat.widget.SuggestionsAdapter;

import java.util.Objects;

/**
 * Filter that runs suggestion queries off the UI thread and hands the resulting cursor to the host
 * adapter, which must be a SuggestionsAdapter.
 */
public class SuggestionFilter extends Filter {
    public interface SuggestionHost {

    }

    public SuggestionHost adapter;

    public SuggestionFilter(SuggestionHost adapter) {
        this.adapter = adapter;
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        SuggestionsAdapter adapter = (SuggestionsAdapter) this.adapter;
        return adapter.c((Cursor) resultValue);
    }

    @Override
    public Filter.FilterResults performFiltering(CharSequence constraint) {
        // The host is cast on every call, so any other SuggestionHost fails here with a
        // ClassCastException.
        SuggestionsAdapter adapter = (SuggestionsAdapter) this.adapter;
        Objects.requireNonNull(adapter);
        // A null constraint queries with an empty string.
        String query = constraint == null ? "" : constraint.toString();
        Cursor cursor = null;
        // Queries only while the view and its window are both visible; otherwise the result is an
        // empty count with null values.
        if (adapter.n.getVisibility() == View.VISIBLE && adapter.n.getWindowVisibility() == View.VISIBLE) {
            try {
                // Asks for at most 50 rows.
                cursor = adapter.g(adapter.o, query, 50);
                if (cursor != null) {
                    // Ensure the cursor window is filled
                    cursor.getCount();
                }
            } catch (RuntimeException e) {
                // A failing query is logged and treated like no result.
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", e);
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
    public void publishResults(CharSequence constraint, Filter.FilterResults results) {
        SuggestionHost client = this.adapter;
        Cursor oldCursor = ((BaseCursorAdapter) client).cursor;
        // Skips null results and the cursor already shown, so the same cursor is never swapped in
        // twice.
        if (results.values != null && results.values != oldCursor) {
            ((SuggestionsAdapter) client).b((Cursor) results.values);
        }
    }
}
