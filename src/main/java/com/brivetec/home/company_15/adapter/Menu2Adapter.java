/*
 * Binds MenuModel items into rows inflated from item_menu_2. Each row shows either a native ad
 * block or a main panel with text, an image and a lock overlay. onBindViewHolder chooses the
 * branch per item from isAds(). For normal rows it routes taps to the OnItemClickListener given to
 * the constructor.
 */
package com.brivetec.home.company_15.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_15.R;
import com.brivetec.home.company_15.constants.Constants;
import com.brivetec.home.company_15.model.MenuModel;

public class Menu2Adapter extends BaseAdapter<MenuModel, Menu2Adapter.ViewHolder> {

	private final OnItemClickListener mListener;
	private Activity context;

	/**
	 * Selected position, starting at 0; it is only read and written through the two accessors
	 * below.
	 */
	private Integer selectedPosition = 0;

	public Menu2Adapter(Activity context, OnItemClickListener listener) {
		mListener = listener;
		this.context = context;
	}

	@Override
	protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		return new Menu2Adapter.ViewHolder(inflater.inflate(R.layout.item_menu_2, parent, false));
	}

	@Override
	public void onBindViewHolder(final Menu2Adapter.ViewHolder holder, final int position) {
		// Reads the item at the holder's adapter position, not at the position argument.
		final MenuModel model = getItem(holder.getAdapterPosition());
		// Ad rows hand llAds to Constants.setupNativeAds with the value 2 and hide rlMain. Each
		// branch sets both visibilities since a recycled holder may have shown the other kind.
		if (model.isAds()) {
			holder.llAds.setVisibility(View.VISIBLE);
			holder.rlMain.setVisibility(View.GONE);
			Constants.setupNativeAds(holder.llAds, context, 2);
		} else {
			holder.rlMain.setVisibility(View.VISIBLE);
			holder.llAds.setVisibility(View.GONE);

			holder.tvMain.setText(model.getMainText());
			// getImage() must be a drawable resource id; unlike HomeAdapter there is no asset path
			// branch here.
			holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, model.getImage()));
			// The position is taken at tap time, while model stays the item captured when this row
			// was bound.
			holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), model));
			// Locked items keep the overlay visible until isUnlock() returns true.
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

		@BindView(R.id.ivImage)
		ImageView ivImage;
		@BindView(R.id.tvMain)
		TextView tvMain;
		@BindView(R.id.overlayView)
		RelativeLayout overlayView;
		@BindView(R.id.rlMain)
		RelativeLayout rlMain;
		@BindView(R.id.llAds)
		LinearLayout llAds;

		/**
		 * The fields are filled by findViewById, so item_menu_2 must contain all five ids.
		 */
		public ViewHolder(View itemView) {
			super(itemView);
			ivImage = itemView.findViewById(R.id.ivImage);
			tvMain = itemView.findViewById(R.id.tvMain);
			overlayView = itemView.findViewById(R.id.overlayView);
			rlMain = itemView.findViewById(R.id.rlMain);
			llAds = itemView.findViewById(R.id.llAds);
		}
	}
}
