/*
 * Lists the leaves of one month in a divided vertical list. The year comes from the "meta"
 * YearMonth argument and the month from the "position" argument. Together they select a list from
 * the store's leaves map, which is keyed first by year and then by a two-digit month string, and
 * that list is passed to a LeavesAdapter.
 */
package com.norvara.calender.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norvara.calendar2019.R;
import com.norvara.calender.adapter.LeavesAdapter;
import com.norvara.calender.util.CalendarDataStore;
import com.norvara.calender.modal.YearMonth;

import java.util.HashMap;
import java.util.List;

public class LeavesFragment extends Fragment {

	public static LeavesFragment newInstance(Bundle args) {
		LeavesFragment fragment = new LeavesFragment();
		fragment.setArguments(args == null ? new Bundle() : args);
		return fragment;
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_leaves, container, false);
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.addItemDecoration(new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL));

		Bundle args = getArguments();
		assert args != null;
		int position = args.getInt("position");
		YearMonth monthMeta = args.getParcelable("meta");

		LeavesAdapter leavesAdapter = new LeavesAdapter(getActivity());
		recyclerView.setAdapter(leavesAdapter);

		CalendarDataStore store = CalendarDataStore.getInstance(getActivity());
		// If the store, its leaves map or the meta argument is missing, the adapter is left with
		// no data.
		if (store != null && store.leaves != null && monthMeta != null) {
			HashMap data = store.leaves.get(monthMeta.year);
			if (data != null) {
				// Position 0 gives month 1 and key "01", and position 23 gives month 12 and key
				// "12".
				int monthNumber = position % 12 + 1;
				List currentMonth = (List) data.get((monthNumber < 10 ? "0" + monthNumber : String.valueOf(monthNumber)));
				leavesAdapter.setLeaves(currentMonth);
			}
		}
	}
}
