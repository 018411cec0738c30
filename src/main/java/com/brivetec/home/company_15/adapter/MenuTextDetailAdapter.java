/*
 * Binds HomeModel items into text-and-image rows from item_menu_text_list. makeSpannable turns the
 * <b>…</b> markup in each text into bold spans. Images come from a drawable resource or from an
 * asset path. An image loaded from assets opens MenuGambarDetailActivity with that path when it is
 * tapped.
 */
package com.brivetec.home.company_15.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.brivetec.home.company_15.MenuGambarDetailActivity;
import com.brivetec.home.company_15.R;
import com.brivetec.home.company_15.localData.CustomTypefaceSpan;
import com.brivetec.home.company_15.model.HomeModel;
import com.brivetec.home.company_15.model.MenuModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MenuTextDetailAdapter extends BaseAdapter<HomeModel, MenuTextDetailAdapter.ViewHolder> {

	private final OnItemClickListener mListener;
	private Activity context;

	/**
	 * Selected position, starting at 0, kept only through getSelectedItem and setSelectedItem.
	 */
	private Integer selectedPosition = 0;

	public MenuTextDetailAdapter(Activity context, OnItemClickListener listener) {
		mListener = listener;
		this.context = context;
	}

	@Override
	protected MenuTextDetailAdapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		return new MenuTextDetailAdapter.ViewHolder(inflater.inflate(R.layout.item_menu_text_list, parent, false));
	}

	@Override
	public void onBindViewHolder(final MenuTextDetailAdapter.ViewHolder holder, final int position) {
		// The item is read at the holder's adapter position, not at the position argument.
		final HomeModel model = getItem(holder.getAdapterPosition());
		// A null text hides the text view; an empty string still shows it, with nothing in it.
		if (model.getText()!=null){
			holder.tvText.setVisibility(View.VISIBLE);
			// The group is reluctant, so "<b>a</b> and <b>b</b>" gives two bold runs rather than
			// one run across the middle. Without DOTALL, a run cannot cross a line break.
			holder.tvText.setText(makeSpannable(model.getText(), "<b>(.+?)</b>", "<b>", "</b>"));
		}
		else
			holder.tvText.setVisibility(View.GONE);

		// getUrl() must not be null. Empty means getImage() is a drawable resource id; otherwise
		// the url is a path in assets. A recycled holder drops the previous row's tap handler.
		holder.ivImage.setOnClickListener(null);
		if (model.getUrl().equals("")) {
			holder.ivImage.setImageDrawable(ContextCompat.getDrawable(context, model.getImage()));
		} else {
			try {
				InputStream ims = context.getAssets().open(model.getUrl());
				Drawable image = Drawable.createFromStream(ims, null);
				holder.ivImage.setImageDrawable(image);
				ims.close();
				// The tap handler is attached only after the asset has opened and decoded without
				// an IOException. It sends the same asset path as the "image" extra.
				holder.ivImage.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(context, MenuGambarDetailActivity.class);
						intent.putExtra("image", model.getUrl());
						context.startActivity(intent);
					}
				});
			} catch (IOException ex) {
				// On a failed open or read, the trace is printed and the image is cleared; the
				// view keeps no tap handler because it was reset above.
				ex.printStackTrace();
				holder.ivImage.setImageDrawable(null);
			}
		}

	}

	/**
	 * Strips startString and endString from each regex match and bolds what remains, copying the
	 * text between matches unchanged. Every match must begin with startString and end with
	 * endString, since their lengths are cut off without checking. Example: "a <b>x</b> c" with
	 * "<b>(.+?)</b>" gives "a x c" with bold over offsets 2 to 3.
	 */
	public SpannableStringBuilder makeSpannable(String strMsg, String regex, String startString, String endString) {

		StringBuffer stringBuffer = new StringBuffer();

		SpannableStringBuilder strBuilder = new SpannableStringBuilder();

		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(strMsg);

		while (matcher.find()) {

			// Clearing the buffer on each pass keeps only the text since the previous match. This
			// lets start be counted back from the end of what was just appended.
			stringBuffer.setLength(0);

			String str = matcher.group();

			// For "<b>x</b>" this cuts 3 chars from the front and 4 from the back, leaving "x". A
			// match shorter than both markers together would make substring throw.
			str = str.substring(startString.length(), str.length() - endString.length());

			// Quoted, so a '$' or '\' in the inner text is kept as it is.
			matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(str));

			// In the example, strBuilder becomes "a x", length 3, after the first match.
			strBuilder.append(stringBuffer.toString());

			// In the example this gives 3 - 1 = 2, the offset where "x" begins.
			int start = strBuilder.length() - str.length();

			CharacterStyle css = new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD);

			// SPAN_EXCLUSIVE_EXCLUSIVE keeps the bold from spreading onto text appended later,
			// such as the next gap or the tail.
			strBuilder.setSpan(css, start, strBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		}

		stringBuffer.setLength(0);

		// appendTail adds the text after the last match, or the whole input when nothing matched,
		// so all non-marker text reaches the result.
		matcher.appendTail(stringBuffer);

		strBuilder.append(stringBuffer.toString());

		return strBuilder;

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
		@BindView(R.id.tvText)
		TextView tvText;

		/**
		 * Both views are found by id, so item_menu_text_list must define ivImage and tvText.
		 */
		public ViewHolder(View itemView) {
			super(itemView);
			ivImage = itemView.findViewById(R.id.ivImage);
			tvText = itemView.findViewById(R.id.tvText);
		}
	}
}
