/*
 * Binds TextViewModel items into title-and-description rows from item_textview_list, rendering
 * each description as HTML with tappable links. The class also carries makeSpannable, which
 * rebuilds a string with the text between two markers set in bold.
 */
package com.brivetec.home.company_15.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.brivetec.home.company_15.R;
import com.brivetec.home.company_15.localData.CustomTypefaceSpan;
import com.brivetec.home.company_15.model.MenuModel;
import com.brivetec.home.company_15.model.TextViewModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TextViewListAdapter extends BaseAdapter<TextViewModel, TextViewListAdapter.ViewHolder> {

	private final OnItemClickListener mListener;
	private Activity context;

	/**
	 * Selected position, starting at 0, read and written only through the two accessors.
	 */
	private Integer selectedPosition = 0;

	public TextViewListAdapter(Activity context, OnItemClickListener listener) {
		mListener = listener;
		this.context = context;
	}

	@Override
	protected TextViewListAdapter.ViewHolder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType) {
		return new TextViewListAdapter.ViewHolder(inflater.inflate(R.layout.item_textview_list, parent, false));
	}

	@Override
	public void onBindViewHolder(final TextViewListAdapter.ViewHolder holder, final int position) {
		// The item is read at the holder's adapter position rather than at the position argument.
		final TextViewModel model = getItem(holder.getAdapterPosition());

		// getTitle() must not be null; an empty title collapses the title view so it takes no
		// space.
		holder.tvTitle.setVisibility(model.getTitle().equals("") ? View.GONE : View.VISIBLE);

		// LinkMovementMethod routes taps to the URL spans that Html.fromHtml builds from anchor
		// tags, so links in the description respond to touch.
		holder.tvDesc.setMovementMethod(LinkMovementMethod.getInstance());
		holder.tvDesc.setLinksClickable(true);
		// getDesc() is parsed as HTML on each bind, so tags such as <b> or <a> become spans rather
		// than literal text.
		holder.tvDesc.setText(Html.fromHtml(model.getDesc()));
		holder.tvTitle.setText(model.getTitle());

	}

	/**
	 * Removes startString and endString around each regex match and bolds the inner text, keeping
	 * the gaps as they are. Example: "<b>A</b>-<b>B</b>" with "<b>(.+?)</b>" yields "A-B" with
	 * bold spans over offsets 0 to 1 and 2 to 3. Each match must start and end with the given
	 * markers, because only their lengths are used to trim it.
	 */
	public SpannableStringBuilder makeSpannable(String strMsg, String regex, String startString, String endString) {

		StringBuffer stringBuffer = new StringBuffer();

		SpannableStringBuilder strBuilder = new SpannableStringBuilder();

		Pattern pattern = Pattern.compile(regex);
		Matcher matcher = pattern.matcher(strMsg);

		while (matcher.find()) {

			// Resetting before each appendReplacement means only the latest gap and inner text
			// reach strBuilder; otherwise earlier text would be appended again.
			stringBuffer.setLength(0);

			String str = matcher.group();

			// For "<b>B</b>", 3 chars come off the front and 4 off the back, leaving "B".
			str = str.substring(startString.length(), str.length() - endString.length());

			// quoteReplacement keeps any '$' or '\' in the inner text literal instead of treating
			// it as a group reference.
			matcher.appendReplacement(stringBuffer, Matcher.quoteReplacement(str));

			strBuilder.append(stringBuffer.toString());

			// Second match in the example: strBuilder is "A-B", so start is 3 - 1 = 2.
			int start = strBuilder.length() - str.length();

			CharacterStyle css = new CustomTypefaceSpan("", Typeface.DEFAULT_BOLD);

			// start is the offset of the inner text that was just appended at the end of
			// strBuilder.
			strBuilder.setSpan(css, start, strBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

		}

		stringBuffer.setLength(0);

		// Adds whatever follows the last match, or the whole input when there was no match.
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

		@BindView(R.id.tvTitle)
		TextView tvTitle;
		@BindView(R.id.tvDesc)
		TextView tvDesc;

		/**
		 * Both fields are looked up by id, so item_textview_list must define tvTitle and tvDesc.
		 */
		public ViewHolder(View itemView) {
			super(itemView);
			tvTitle = itemView.findViewById(R.id.tvTitle);
			tvDesc = itemView.findViewById(R.id.tvDesc);
		}
	}
}
