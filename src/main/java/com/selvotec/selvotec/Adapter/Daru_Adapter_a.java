/*
 * Builds an expandable list in which header items, each with a title and an id, sit alongside
 * detail items that each carry one set of daru figures. The item list is handed to the base
 * ExpandableRecyclerAdapter through setItems. The base supplies visibleItems, the list that bind
 * positions index into. onCreateViewHolder picks a holder by view type, and onBindViewHolder
 * checks the type again before casting to the matching holder. Each holder's bind then reads its
 * item from visibleItems at that same position.
 */
package com.selvotec.selvotec.Adapter;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.selvotec.selvotec.CustomeView.ExpandableRecyclerAdapter;
import com.selvotec.selvotec.Fragment.Weekly_reports_Fragment;
import com.selvotec.selvotec.R;

import java.util.List;

public class Daru_Adapter_a extends ExpandableRecyclerAdapter<Daru_Adapter_a.PeopleListItem>
{
	/**
	 * View type for detail items; headers use TYPE_HEADER from the base class. The two values must
	 * differ for the switch in onCreateViewHolder and the check in onBindViewHolder to tell the
	 * kinds apart.
	 */
	public static final int TYPE_PERSON = 1001;
	Context ctx;
	int catt;
	/**
	 * One class serves both kinds of item. The two-argument constructor makes a header that uses
	 * Text and id. The eleven-argument constructor makes a detail item that uses the underscored
	 * fields. Fields belonging to the other kind stay null.
	 */
	public static class PeopleListItem extends ListItem
	{
		public String Text;
		public String id;

		String PoliceStationName_;
		String DesiDaru_Liter_;
		String DesiDaru_Price_;
		String EnglishDaru_Liter_;
		String EnglishDaru_Price_;
		String Vehicle_Details_;
		String Cash_Details_;
		String Other_Details_;
		String Remarks_;
		String Other_Price_;
		String Vehicle_Price_;
		String EnglishDaru_Bottle_;

		public PeopleListItem(String text, String id)
		{
			super(TYPE_HEADER);
			Text = text;
			this.id = id;
		}
		/**
		 * The parameter order differs from the field order: EnglishDaru_Price_, Vehicle_Price_,
		 * Cash_Details_, Vehicle_Details_, Remarks_, Other_Price_, Other_Details_,
		 * DesiDaru_Liter_, EnglishDaru_Bottle_, DesiDaru_Price_, EnglishDaru_Liter_. Every
		 * parameter is a String, so a caller that swaps two still compiles and shows the values
		 * under the wrong labels.
		 */
		public PeopleListItem(String EnglishDaru_Price_, String Vehicle_Price_, String Cash_Details_, String Vehicle_Details_, String Remarks_, String Other_Price_, String Other_Details_, String DesiDaru_Liter_, String EnglishDaru_Bottle_, String DesiDaru_Price_, String EnglishDaru_Liter_)
		{
			super(TYPE_PERSON);

			this.EnglishDaru_Price_ = EnglishDaru_Price_;
			this.Vehicle_Price_ = Vehicle_Price_;
			this.Cash_Details_ = Cash_Details_;
			this.Vehicle_Details_ = Vehicle_Details_;
			this.Remarks_ = Remarks_;
			this.Other_Price_ = Other_Price_;
			this.Other_Details_ = Other_Details_;
			this.PoliceStationName_ = this.PoliceStationName_;
			this.DesiDaru_Liter_ = DesiDaru_Liter_;
			this.EnglishDaru_Bottle_ = EnglishDaru_Bottle_;
			this.EnglishDaru_Liter_ = EnglishDaru_Liter_;
			this.DesiDaru_Price_ = DesiDaru_Price_;

		}
	}

	public class HeaderViewHolder extends ExpandableRecyclerAdapter.HeaderViewHolder
	{
		TextView name;

		/**
		 * The item_arrow view is passed to the base header holder together with the row.
		 */
		public HeaderViewHolder(View itemView)
		{
			super(itemView, itemView.findViewById(R.id.item_arrow));
			name = itemView.findViewById(R.id.txt_title);
		}

		@Override
		public void bind(int pos)
		{
			// The base class binds the position first, and then the title text is set.
			super.bind(pos);
			// Text is set only by the header constructor, so this holder must only ever be given
			// header positions.
			name.setText(visibleItems.get(pos).Text);
		}
	}

	//Inner class where we hold our item layout.
	public  class PersonViewHolder extends ViewHolder
	{
		TextView txt_poli_name_dia;
		TextView txt_Latitude;
		TextView txt_Longitude;
		TextView txt_ComplainerNameAddress;
		TextView txt_AccusedNameAddress;
		TextView txt_Death_Injured_Personname;
		TextView txt_ShortDetails;
		TextView txt_da;
		TextView txt_db;
		TextView txt_dc;
		TextView txt_dd;
		TextView txt_bottal;

		/**
		 * The value views are looked up once per holder, so rebinding a recycled detail row only
		 * updates text.
		 */
		public PersonViewHolder(View itemView)
		{
			super(itemView);
			txt_Latitude = itemView.findViewById(R.id.txt_Latitude);
			txt_Longitude = itemView.findViewById(R.id.txt_Longitude);
			txt_ComplainerNameAddress = itemView.findViewById(R.id.txt_ComplainerNameAddress);
			txt_AccusedNameAddress = itemView.findViewById(R.id.txt_AccusedNameAddress);
			txt_Death_Injured_Personname = itemView.findViewById(R.id.txt_Death_Injured_Personname);
			txt_ShortDetails = itemView.findViewById(R.id.txt_ShortDetails);
			txt_da = itemView.findViewById(R.id.txt_da);
			txt_db = itemView.findViewById(R.id.txt_db);
			txt_dc = itemView.findViewById(R.id.txt_dc);
			txt_dd = itemView.findViewById(R.id.txt_dd);
			txt_bottal = itemView.findViewById(R.id.txt_bottal);


		}

		/**
		 * Fills each view the same way as Daru_Adapter's dialog: the label string in main_color,
		 * then a space and the value in sub_color. A null field appears as the text "null". The
		 * pos argument indexes visibleItems, not the full item list.
		 */
		public void bind(int pos)
		{


			txt_Latitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.litar) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).DesiDaru_Liter_ + "</font>"));
			txt_Longitude.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.kimmat) + " </font>" + "<font color=" +Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).DesiDaru_Price_ + "</font>"));

			txt_ComplainerNameAddress.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.litar) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).EnglishDaru_Liter_ + "</font>"));
			txt_AccusedNameAddress.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.kimmat) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).EnglishDaru_Price_ + "</font>"));

			txt_Death_Injured_Personname.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.rokad) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).Cash_Details_ + "</font>"));
			txt_ShortDetails.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" +mContext.getResources().getString(R.string.vehical_vigat) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).Vehicle_Details_ + "</font>"));
			txt_da.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.kimmat) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).Vehicle_Price_ + "</font>"));
			txt_db.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.vigat) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).Other_Details_ + "</font>"));
			txt_dc.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.kimmat) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).Other_Price_ + "</font>"));
			txt_dd.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.noth) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).Remarks_ + "</font>"));
			txt_bottal.setText(Html.fromHtml("<font color=" + Weekly_reports_Fragment.main_color + ">" + mContext.getResources().getString(R.string.botal) + " </font>" + "<font color=" + Weekly_reports_Fragment.sub_color + "> " + visibleItems.get(pos).EnglishDaru_Bottle_ + "</font>"));


		}
	}

	/**
	 * ctx keeps the context, but bind and isNetworkAvailable read mContext, which this class does
	 * not declare.
	 */
	public Daru_Adapter_a(Context context, List<PeopleListItem> itemList)
	{
		super(context);
		this.ctx = context;
		//Items are the PeopleListItem objects that will be shown in the expandable list.
		setItems(itemList);
	}

	/**
	 * Returns true only when an active network exists and is connected or connecting. It returns
	 * false when there is no active network, and also when a SecurityException is thrown, since
	 * that exception is caught and ignored.
	 */
	public boolean isNetworkAvailable() {
		boolean outcome = false;
		try {
			ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);

			NetworkInfo networkInfo = null;
			networkInfo = cm.getActiveNetworkInfo();
			outcome = networkInfo != null && networkInfo.isConnectedOrConnecting();
		} catch (SecurityException ignored) {
		}
		return outcome;
	}
	@Override
	public ExpandableRecyclerAdapter<PeopleListItem>.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		//Here we use a utility method to inflate our layout. Nothing fancy here.
		switch (viewType)
		{
			// default falls through into the TYPE_PERSON case, so any view type other than
			// TYPE_HEADER gets a detail holder built from row_daru.
			default:
			case TYPE_PERSON: return new PersonViewHolder(inflate(R.layout.row_daru, parent));
			case TYPE_HEADER: return new Daru_Adapter_a.HeaderViewHolder(inflate(R.layout.item_header, parent));
		}
	}

	@Override
	public void onBindViewHolder(ExpandableRecyclerAdapter.ViewHolder holder, int position)
	{

		// The cast relies on getItemViewType giving the same type here as when the holder was
		// created. Any non-header type is treated as a detail row, which matches the default in
		// onCreateViewHolder.
		if (getItemViewType(position) != TYPE_HEADER)
			((PersonViewHolder)holder).bind(position);
		else
			((Daru_Adapter_a.HeaderViewHolder)holder).bind(position);

	}
}
