package app.scanconfig;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selvalix.crealityscan.databinding.MainPagerItemFooterBinding;
import com.selvalix.crealityscan.databinding.MainPagerModelItemBinding;

import java.util.ArrayList;
import java.util.List;

import app.project.ProjectListLoader;
import app.project.ProjectManager;
import app.viewmodel.ModelStoreViewModel;
import bean.ProjectBean;

/**
 * Project cards of the main page and the search page. While footerBinding is set, one footer row
 * with the project count follows the cards.
 */
public class ModelListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_FOOTER = 1;

    public Context context;
    public ModelStoreViewModel viewModel;
    public List<ProjectBean> items = new ArrayList<>();
    public MainPagerItemFooterBinding footerBinding;
    public OnItemClickListener onItemClickListener;
    /**
     * Index into items of the card whose delete result is awaited.
     */
    public int deletePosition;
    public LoadingPopup loadingPopup;

    /**
     * what 16 is the delete result from ProjectDeleteCallback, arg1 1 on success.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            // Runs on the main looper, so items is changed only on the UI thread here.
            if (msg.what == 16) {
                // Dismissed on failure as well; the delete's starter must have set and shown it.
                loadingPopup.dismiss();
                if (msg.arg1 == 1) {
                    // deletePosition must still point at the deleted project; a list change in
                    // between would remove the wrong row.
                    items.remove(deletePosition);
                    // Every row is bound again, so the positions kept by the row listeners follow
                    // the removal.
                    notifyDataSetChanged();
                    if (items.isEmpty()) {
                        // The list is loaded again so its observer drops the footer and shows the
                        // empty page; with nothing left the order does not matter.
                        ProjectManager projectManager = viewModel.projectManager;
                        projectManager.executor.execute(new ProjectListLoader(projectManager, 2));
                    }
                }
            }
        }
    };

    public interface OnItemClickListener {
        void onItemClick(int position, String value);
    }

    public interface ItemListener {
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public MainPagerModelItemBinding binding;

        public ViewHolder(MainPagerModelItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ModelListAdapter(Context context, ModelStoreViewModel viewModel, OnItemClickListener onItemClickListener) {
        this.context = context;
        this.viewModel = viewModel;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // The footer adds one row, e.g. 3 projects with a footer give 4 rows, the footer at
        // position 3.
        return items.size() + (footerBinding != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Every position past the last project is the footer.
        return position < items.size() ? TYPE_ITEM : TYPE_FOOTER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_FOOTER) {
            // Each footer holder gets its own view; the footer text is set on bind.
            return new RecyclerView.ViewHolder(MainPagerItemFooterBinding.inflate(inflater, parent, false).getRoot()) {
            };
        }
        return new ViewHolder(MainPagerModelItemBinding.inflate(inflater, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_FOOTER) {
            // bind() reuses the binding of the already-inflated root; the text is the project
            // count.
            MainPagerItemFooterBinding.bind(holder.itemView).tvProjectNum.setText(String.valueOf(items.size()));
            return;
        }
        ViewHolder vh = (ViewHolder) holder;
        ProjectBean item = items.get(position);
        vh.binding.setProjectBean(item);
        // Applied now so a recycled holder does not show the previous project until the next
        // frame.
        vh.binding.executePendingBindings();
        // A missing or unreadable thumbnail decodes to null, which clears the image.
        vh.binding.ivModel.setImageBitmap(BitmapFactory.decodeFile(item.thumbnailPath));
        // The listeners capture position at bind time; they stay current only because removals
        // rebind every row.
        vh.binding.ivModeManage.setOnTouchListener(new ModelManageTouchListener(this, vh, position, item));
        vh.binding.ivModelShare.setOnClickListener(new ModelShareListener(this, vh, item));
        vh.binding.modelListCardView.setOnClickListener(v -> onItemClickListener.onItemClick(position, item.projectPath));
    }
}
