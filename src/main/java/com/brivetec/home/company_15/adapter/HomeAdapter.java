/*
 * Binds a list of HomeModel items into rows inflated from item_home. Each row shows either a
 * native ad block or a card with a name, an image and a lock overlay. onCreateViewHolder inflates
 * the row and the inner ViewHolder looks up its views. onBindViewHolder then picks the ad branch
 * or the card branch per item from isAds(). Taps on card rows go to the OnItemClickListener given
 * to the constructor, together with the row's current position and its model.
 */
package com.brivetec.home.company_15.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_15.R;
import com.brivetec.home.company_15.constants.Constants;
import com.brivetec.home.company_15.model.HomeModel;

import java.io.IOException;
import java.io.InputStream;

public class HomeAdapter extends BaseAdapter<HomeModel, HomeAdapter.ViewHolder> {

	private final OnItemClickListener mListener;
	private Activity context;

	/**
	 * Selected position, starting at 0; in this class it is only read and written through
	 * getSelectedItem and setSelectedItem.
	 */
	private Integer selectedPosition = 0;

	public HomeAdapter(Activity context, OnItemClickListener listener) {
		mListener = listener;
		this.context = context;
	}

	@Override
	protected ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		return new HomeAdapter.ViewHolder(inflater.inflate(R.layout.item_home, parent, false));
	}

	@Override
	public void onBindViewHolder(final ViewHolder holder, final int position) {
		// The item is read at the holder's adapter position rather than at the position argument.
		final HomeModel model = getItem(holder.getAdapterPosition());
		// Ad rows hide the card and hand the ad container to Constants.setupNativeAds with the
		// value 1. Both branches set both visibilities because a recycled holder may last have
		// shown the other kind of row.
		if (model.isAds()) {
			holder.cardView.setVisibility(View.GONE);
			holder.llAds.setVisibility(View.VISIBLE);
			Constants.setupNativeAds(holder.llAds, context, 1);
		} else {
			holder.cardView.setVisibility(View.VISIBLE);
			holder.llAds.setVisibility(View.GONE);

			// getName() must not be null here; an empty name collapses the label so it takes no
			// space.
			if (model.getName().equals("")) {
				holder.tvName.setVisibility(View.GONE);
			} else {
				holder.tvName.setVisibility(View.VISIBLE);
			}
			holder.tvName.setText(model.getName());

			// An empty url means getImage() is a drawable resource id; any other url is opened as
			// a path under the app's assets and decoded into a Drawable.
			if (model.getUrl().equals("")) {
				holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, model.getImage()));
			} else {
				try {
					InputStream ims = context.getAssets().open(model.getUrl());
					Drawable image = Drawable.createFromStream(ims, null);
					holder.ivImage.setImageDrawable(image);
					ims.close();
				} catch (IOException ex) {
					// If the asset cannot be opened or read, the image is cleared and tvAds is
					// hidden.
					holder.tvAds.setVisibility(View.GONE);
					holder.ivImage.setImageDrawable(null);
				}
			}

			// The position is read when the tap happens, so it reflects moves since binding, while
			// model is the item captured at bind time.
			holder.itemView.setOnClickListener(v -> mListener.onClick(v, holder.getAdapterPosition(), model));

			// The overlay covers the row while the item is locked and is removed once isUnlock()
			// is true.
			holder.overlayView.setVisibility(model.isUnlock() ? View.GONE : View.VISIBLE);
		}
	}

	public interface OnItemClickListener {
		void onClick(View view, int position, HomeModel entity);
	}

	public int getSelectedItem() {
		return selectedPosition;
	}

	public void setSelectedItem(Integer selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public class ViewHolder extends BaseViewHolder {

		@BindView(R.id.tvName)
		TextView tvName;
		@BindView(R.id.tvAds)
		TextView tvAds;
		@BindView(R.id.ivImage)
		ImageView ivImage;
		@BindView(R.id.overlayView)
		RelativeLayout overlayView;
		@BindView(R.id.llAds)
		LinearLayout llAds;
		@BindView(R.id.cardView)
		CardView cardView;

		/**
		 * Each field is filled with findViewById, so item_home must contain all six ids for
		 * onBindViewHolder to find a view behind each field.
		 */
		public ViewHolder(View itemView) {
			super(itemView);
			tvName = itemView.findViewById(R.id.tvName);
			ivImage = itemView.findViewById(R.id.ivImage);
			overlayView = itemView.findViewById(R.id.overlayView);
			llAds = itemView.findViewById(R.id.llAds);
			cardView = itemView.findViewById(R.id.cardView);
			tvAds = itemView.findViewById(R.id.tvAds);
		}
	}
}
