/*
 * Binds MenuModel items into rows whose layout depends on the style value given to the
 * constructor. Each row shows either a native ad block or a main panel with two text lines and a
 * lock overlay. onBindViewHolder picks the branch from isAds(). It passes taps on normal rows to
 * the OnItemClickListener with the row's current position.
 */
package com.brivetec.home.company_15.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brivetec.home.company_15.R;
import com.brivetec.home.company_15.constants.Constants;
import com.brivetec.home.company_15.model.MenuModel;

public class MenuAdapter extends BaseAdapter<MenuModel, MenuAdapter.ViewHolder> {

	private final OnItemClickListener mListener;
	private Activity context;

	/**
	 * Layout selector fixed at construction: 2 picks item_menu_3 and every other value picks
	 * item_menu.
	 */
	private int style;

	private Integer selectedPosition = 0;

	public MenuAdapter(Activity context, OnItemClickListener listener, int style) {
		mListener = listener;
		this.context = context;
		this.style = style;
	}

	@Override
	protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		// Example: style 2 inflates item_menu_3, while style 0 or 1 inflates item_menu. Both
		// layouts must hold every id the ViewHolder looks up.
		if (style == 2)
			return new MenuAdapter.ViewHolder(inflater.inflate(R.layout.item_menu_3, parent, false));
		else
			return new MenuAdapter.ViewHolder(inflater.inflate(R.layout.item_menu, parent, false));
	}

	@Override
	public void onBindViewHolder(final MenuAdapter.ViewHolder holder, final int position) {
		// The item comes from the holder's adapter position rather than the position argument.
		final MenuModel model = getItem(holder.getAdapterPosition());
		if (model.isAds()) {
			holder.llAds.setVisibility(View.VISIBLE);
			holder.rlMain.setVisibility(View.GONE);
			// Ad rows fill llAds through Constants.setupNativeAds with the value 2 and hide
			// rlMain. Both visibilities are set in each branch so that recycled holders show the
			// right panel.
			Constants.setupNativeAds(holder.llAds, context, 2);
		} else {
			holder.rlMain.setVisibility(View.VISIBLE);
			holder.llAds.setVisibility(View.GONE);

			holder.tvMain.setText(model.getMainText());
			// Normal rows carry no image, only the main text and the sub text.
			holder.tvSub.setText(model.getSubText());
			// The position is read when tapped; model is fixed at bind time.
			holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), model));
			holder.overlayView.setVisibility(model.isUnlock() ? View.GONE : View.VISIBLE);
		}
	}

	public interface OnItemClickListener {
		void onClick(View view, int position, MenuModel entity);
	}

	public int getSelectedItem() {
		return selectedPosition;
	}

	public void setSelectedItem(Integer selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public class ViewHolder extends BaseViewHolder {

		@BindView(R.id.tvSub)
		TextView tvSub;
		@BindView(R.id.tvMain)
		TextView tvMain;
		@BindView(R.id.overlayView)
		RelativeLayout overlayView;
		@BindView(R.id.rlMain)
		RelativeLayout rlMain;
		@BindView(R.id.llAds)
		LinearLayout llAds;

		/**
		 * The views are found by id whichever layout was inflated, so item_menu and item_menu_3
		 * must both define these five ids.
		 */
		public ViewHolder(View itemView) {
			super(itemView);
			tvSub = itemView.findViewById(R.id.tvSub);
			tvMain = itemView.findViewById(R.id.tvMain);
			overlayView = itemView.findViewById(R.id.overlayView);
			rlMain = itemView.findViewById(R.id.rlMain);
			llAds = itemView.findViewById(R.id.llAds);
		}
	}
}
