/*
 * Gives RecyclerView adapters a shared item list, layout inflation and optional row clicks. A
 * subclass names its row layout through getInflaterRsID, builds its holder in newViewHolder, and
 * casts entries of mList in its own onBindViewHolder after calling super. When getAdapterRootId
 * returns a non-zero view id, the base bind hooks a click on that holder view. The click records
 * the position in mClickPosition and forwards it to any listener that is set.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<VH extends BaseRecyclerViewHolder> extends RecyclerView.Adapter<VH> {

    // 列表数据源
    protected List mList = new ArrayList();
    protected LayoutInflater mInflater;
    protected Context mContext;

    /**
     * 用于记录上次点击的位置
     */
    protected int mClickPosition;

    public BaseRecyclerAdapter(Context context) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(this.mContext);
    }


    /**
     * Appends rather than replaces: 5 items plus a call with 3 gives 8, and the whole list is
     * redrawn.
     */
    public void loadData(List newDatas) {
        this.mList.addAll(newDatas);
        notifyDataSetChanged();
    }


    /**
     * 刷新列表
     */
    public void loadNewData(List newDatas) {
        this.mList.clear();
        this.mList.addAll(newDatas);
        notifyDataSetChanged();
    }

    /**
     * 抽象方法，返回资源文件 ID
     */
    public abstract int getInflaterRsID();

    /**
     * 0 means there is no clickable root view, so onBindViewHolder wires no click; subclasses
     * return a view id to enable clicks.
     */
    public int getAdapterRootId() {
        return 0;
    }

    /**
     * 生成对应布局文件的 ViewHolder
     */
    public abstract VH newViewHolder(View itemView, int adapterRootViewId);

    /**
     * 点击事件监听实例
     */
    public OnItemClickListener mOnItemClickListener;

    /**
     * 设置点击事件
     */
    public void setmOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }

    /**
     * 定义点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    // 生成对应的 ViewHolder 实例
    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return newViewHolder(
                mInflater.inflate(getInflaterRsID(), parent, false),
                getAdapterRootId()
        );
    }

    @Override
    public void onBindViewHolder(final VH holder, final int position) {

        // The bound position is captured and the listener field is read at click time, so a
        // listener set after binding still fires.
        if (getAdapterRootId() != 0)
            // 给每个条目设置一个点击事件
            holder.adapterRootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 记录下当前点击的位置
                    mClickPosition = position;
                    // 把点击的位置通知给监听者（没有设置监听时不通知）
                    if (mOnItemClickListener != null)
                        mOnItemClickListener.onItemClick(position);
                }
            });
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }
}
