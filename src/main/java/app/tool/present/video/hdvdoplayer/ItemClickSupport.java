/*
 * Adds item click and long-click callbacks to a RecyclerView by setting listeners on each child
 * view as the child attaches. The helper is kept in the RecyclerView's tag, so get returns one
 * shared instance per RecyclerView. Each clicked child is mapped back to its adapter position
 * before the callback runs.
 */
package app.tool.present.video.hdvdoplayer;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemClickSupport {
	private final RecyclerView recyclerView;
	private OnItemClickListener itemClickListener;
	private OnItemLongClickListener itemLongClickListener;
	private RecyclerView.OnChildAttachStateChangeListener attachListener
			= new AttachListener();
	private View.OnClickListener clickListener = new ClickListener();
	private View.OnLongClickListener longClickListener = new LongClickListener();

	private ItemClickSupport(RecyclerView recyclerView) {
		this.recyclerView = recyclerView;
		this.recyclerView.setTag(R.id.item_click_support, this);
		this.recyclerView.addOnChildAttachStateChangeListener(attachListener);
	}

	/**
	 * The first call creates and registers the helper; later calls return the tagged instance, so
	 * a new listener replaces the earlier one.
	 */
	public static ItemClickSupport get(RecyclerView recyclerView) {
		ItemClickSupport itemClickSupport
				= (ItemClickSupport) recyclerView.getTag(R.id.item_click_support);
		if (itemClickSupport == null) {
			itemClickSupport = new ItemClickSupport(recyclerView);
		}
		return itemClickSupport;
	}

	public ItemClickSupport setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.itemClickListener = itemClickListener;
		return this;
	}

	public interface OnItemClickListener {

		void onItemClick(RecyclerView recyclerView, int position, View v);
	}

	public interface OnItemLongClickListener {

		boolean onItemLongClick(RecyclerView recyclerView, int position, View v);
	}

	class AttachListener implements RecyclerView.OnChildAttachStateChangeListener {

		@Override
		public void onChildViewAttachedToWindow(View view) {
			// Listeners are checked at attach time, so a child attached before
			// setOnItemClickListener gets the click listener only after it attaches again.
			if (itemClickListener != null) {
				view.setOnClickListener(clickListener);
			}
			if (itemLongClickListener != null) {
				view.setOnLongClickListener(longClickListener);
			}
		}

		@Override
		public void onChildViewDetachedFromWindow(View view) {
		}
	}

	class ClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			if (itemClickListener != null) {
				RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
				// getAdapterPosition returns -1 (NO_POSITION) while adapter changes are not yet
				// laid out, and that value is passed on unchanged.
				itemClickListener.onItemClick(recyclerView, holder.getAdapterPosition(), v);
			}
		}
	}

	class LongClickListener implements View.OnLongClickListener {

		@Override
		public boolean onLongClick(View v) {
			if (itemLongClickListener != null) {
				RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(v);
				return itemLongClickListener.onItemLongClick(recyclerView, holder.getAdapterPosition(), v);
			}
			// Returning false leaves the long press unconsumed.
			return false;
		}
	}
}
