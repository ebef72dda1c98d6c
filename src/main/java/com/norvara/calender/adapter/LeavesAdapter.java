/*
 * Lists CharSequence rows in a RecyclerView using Android's built-in one-line item: setLeaves
 * swaps the list and redraws every row, and binding sets each row's text as given, so spans such
 * as bold headings survive.
 */
package com.norvara.calender.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * A list of text rows, one for each leave of the month; null shows none.
 */
public class LeavesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	private final LayoutInflater inflater;
	/**
	 * Starts empty so getItemCount gives 0 before any setLeaves call.
	 */
	private List<? extends CharSequence> leaves = Collections.emptyList();

	public LeavesAdapter(Context context) {
		inflater = LayoutInflater.from(context);
	}

	public void setLeaves(List<? extends CharSequence> leaves) {
		this.leaves = (leaves == null ? Collections.<CharSequence>emptyList() : leaves);
		notifyDataSetChanged();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// RecyclerView.ViewHolder is abstract, hence the empty subclass; the inflated root is the
		// TextView that onBindViewHolder casts to.
		return new RecyclerView.ViewHolder(inflater.inflate(android.R.layout.simple_list_item_1, parent, false)) {};
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		((TextView) holder.itemView).setText(leaves.get(position));
	}

	@Override
	public int getItemCount() {
		return leaves.size();
	}
}
