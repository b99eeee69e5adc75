/*
 * Shows question and answer pairs in a RecyclerView. Both texts come from string arrays that are
 * picked by one index out of two typed-array resources. Row i shows questions[i] above answers[i].
 */
package app.scanconfig;

import android.content.Context;
import android.content.res.TypedArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalix.crealityscan.R;
import com.selvalix.crealityscan.databinding.QuestionItemDetailBinding;

public class CommonProblemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public String[] questions;
    public String[] answers;
    public QuestionItemDetailBinding binding;
    public Context context;

    public CommonProblemAdapter(Context context, int id) {
        this.context = context;

        // Each entry of this typed array is itself a string-array resource id; id selects one
        // entry, and a missing entry yields -1, for which getStringArray throws
        // Resources.NotFoundException.
        TypedArray array_question = context.getResources().obtainTypedArray(R.array.common_problem_question_detail_array);
        int resId = array_question.getResourceId(id, -1);
        questions = this.context.getResources().getStringArray(resId);
        array_question.recycle();


        TypedArray array_answer = this.context.getResources().obtainTypedArray(R.array.common_problem_answer_detail_array);
        resId = array_answer.getResourceId(id, -1);
        // Answers are matched to questions by index, so this array must have at least as many
        // entries as questions, or binding throws ArrayIndexOutOfBoundsException.
        answers = context.getResources().getStringArray(resId);
        array_answer.recycle();
    }

    @Override
    public int getItemCount() {
        // The count comes only from questions; extra answers are never shown.
        return questions.length;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ProblemViewHolder viewHolder = (ProblemViewHolder) holder;
        viewHolder.binding.tvQuestion.setText(questions[position]);
        viewHolder.binding.tvAnswer.setText(answers[position]);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Inflated without a parent; the binding field keeps only the most recently created
        // holder's binding.
        binding = QuestionItemDetailBinding.inflate(layoutInflater);
        return new ProblemViewHolder(binding);
    }

    public static class ProblemViewHolder extends RecyclerView.ViewHolder {
        public QuestionItemDetailBinding binding;

        public ProblemViewHolder(QuestionItemDetailBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }
}
