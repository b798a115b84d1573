/*
 * Adapter for product lists with three layouts chosen by mTypeID: ID_1 and ID_2 give one product
 * per row, and any other value puts two products side by side in each row. getCount and getView
 * branch on the same mTypeID, so the row count matches how rows map to items, and each layout
 * caches its views in a holder stored as the row's tag. Rows and images record their product's
 * index in a tag, which onClick reads back to open that product through Skip.
 */
package com.sylavik.heze.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sylavik.heze.R;

import tsou.lib.base.TsouAdapter;
import tsou.lib.bean.ImageListBean;
import tsou.lib.config.StaticConstant;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.util.Skip;
import tsou.widget.XImageView;

public class ProductAdapter extends TsouAdapter<ImageListBean>{

	public ProductAdapter(Context context) {
		super(context);
	}

	@Override
	public int getCount() {
		// One row per item for ID_2 and ID_1; otherwise each row holds two items, rounded up, so 5
		// items give 5/2 + 1 = 3 rows, the last with one item.
		return (TypeConstant.ID_2.equals(mTypeID)?mData.size():TypeConstant.ID_1.equals(mTypeID)?mData.size():((mData.size() % 2)==0?(mData.size() / 2):(mData.size() / 2 + 1)));
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(TypeConstant.ID_2.equals(mTypeID)){
			return getView2(position,convertView,parent);
		}else if(TypeConstant.ID_1.equals(mTypeID)){
			return getView1(position,convertView,parent);
		}else{
			return getView0(position,convertView,parent);
		}
	}
	
	/**
	 * Row position p shows items 2p and 2p+1; on the last row of an odd-sized list the right-hand
	 * lookup throws and that cell is hidden.
	 */
	private View getView0(int position,View convertView,ViewGroup parent){
		HolderView0 holder;
		
		if (convertView == null) {
			holder = new HolderView0();
			convertView = View.inflate(mContext, R.layout.pro_0_item, null);
			holder.imageViewList = (XImageView) convertView.findViewById(R.id.imageViewList);
			holder.imageViewList1 = (XImageView) convertView.findViewById(R.id.imageViewList1);
			holder.textViewList = (TextView) convertView.findViewById(R.id.textViewList);
			holder.textViewList1 = (TextView) convertView.findViewById(R.id.textViewList1);
			
			holder.price=(TextView) convertView.findViewById(R.id.price);
			holder.price1=(TextView) convertView.findViewById(R.id.price1);
			
			convertView.setTag(holder);
		} else {
			holder = (HolderView0) convertView.getTag();
		}
		
		String image_url = "";
		String price = "";
		int i = position*2;
		// A recycled row may have had a cell made invisible as an earlier short last row, so both
		// cells are shown again before filling.
		try {
			((View)holder.textViewList.getParent()).setVisibility(View.VISIBLE);
			((View)holder.textViewList1.getParent()).setVisibility(View.VISIBLE);
		} catch (Exception e) {
		}
		
		try {
			holder.textViewList.setText(mData.get(i).getTitle());
			image_url = mData.get(i).getLogo();
			price = mData.get(i).getPrice2();
			// A null price hides the price.
			if (price != null) {
				holder.price.setVisibility(View.VISIBLE);
				// A price of "0.0" shows a no-quote label, and other prices get a "￥" prefix; when
				// APP_CID is "886" the text is emptied in both cases.
				if (price.equals("0.0")) {
					if(TsouConfig.APP_CID.equals("886")){
						holder.price.setText("");
					}else{
						holder.price.setText("暂无报价");
					}
				}else{
					if(TsouConfig.APP_CID.equals("886")){
						holder.price.setText("");
					}else{
						holder.price.setText("￥"+price);
					}
				}
			} else {
				holder.price.setVisibility(View.GONE);
			}
			holder.imageViewList.setImageURL(image_url,false);
			// The tag is the absolute data index, not the row position, so onClick opens item i
			// directly.
			holder.imageViewList.setTag(i);
			holder.imageViewList.setOnClickListener(this);
			ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) holder.imageViewList.getLayoutParams();
			// Each image takes half the screen width minus its margins at a 3:4 height ratio:
			// sWidth 720 with 10 px margins on each side gives width 340 and height 255.
			float scale = 3.0f / 4.0f;
			params.width = StaticConstant.sWidth / 2 - params.leftMargin - params.rightMargin;
			params.height = (int) (params.width * scale);
		} catch (Exception e) {
			try {
				((View)holder.textViewList.getParent()).setVisibility(View.INVISIBLE);
			} catch (Exception e2) {
			}
		}
		
		try {
			// On the last row of an odd-sized list, i+1 equals the list size and this get throws,
			// which the catch below turns into an invisible right cell.
			holder.textViewList1.setText(mData.get(i+1).getTitle());
			price = mData.get(i+1).getPrice2();
			if (price != null) {
				holder.price1.setVisibility(View.VISIBLE);
				if (price.equals("0.0")) {
					if(TsouConfig.APP_CID.equals("886")){
						holder.price1.setText("");
					}else{
						holder.price1.setText("暂无报价");
					}
				}else{
					if(TsouConfig.APP_CID.equals("886")){
						holder.price1.setText("");
					}else{
						holder.price1.setText("￥"+price);
					}
				}
			} else {
				holder.price1.setVisibility(View.GONE);
			}
			image_url = mData.get(i+1).getLogo();
			holder.imageViewList1.setImageURL(image_url,false);
			holder.imageViewList1.setTag(i+1);
			holder.imageViewList1.setOnClickListener(this);
			
			ViewGroup.MarginLayoutParams params1 = (ViewGroup.MarginLayoutParams) holder.imageViewList1.getLayoutParams();
			float scale1 = 3.0f / 4.0f;
			params1.width = StaticConstant.sWidth / 2 - params1.leftMargin - params1.rightMargin;
			params1.height = (int) (params1.width * scale1);
			
		} catch (Exception e) {
			try {
				((View)holder.textViewList1.getParent()).setVisibility(View.INVISIBLE);
			} catch (Exception e2) {
			}
		}
		if(TypeConstant.ID_1.equals(mTypeID) && TypeConstant.IMAGE.equals(mType) ){
			holder.textViewList1.setVisibility(View.GONE);
			holder.textViewList.setVisibility(View.GONE);
		}
		
		return convertView;
	}

	/**
	 * Single-item row; the price carries a "￥:" prefix unless APP_CID is "886", which blanks it.
	 */
	public View getView1(int position, View convertView, ViewGroup parent) {
		HolderView1 holder;
		
		if (convertView == null) {
			holder = new HolderView1();
			convertView = View.inflate(mContext, R.layout.product_item, null);
			holder.proLogo = (XImageView) convertView.findViewById(R.id.proLogo);
			holder.proTitle = (TextView) convertView.findViewById(R.id.proTitle);
			holder.proPrice = (TextView) convertView.findViewById(R.id.proPrice);
			convertView.setTag(holder);
		} else {
			holder = (HolderView1) convertView.getTag();
		}
		
		// Position is stored under the proLogo key because onClick reads it there for ID_1 and ID_2.
		convertView.setTag(R.id.proLogo, position);
		ImageListBean bean = mData.get(position);
		
		holder.proLogo.setImageURL(bean.getLogo(),true);
		holder.proTitle.setText(bean.getTitle());
		if(TsouConfig.APP_CID.equals("886")){
			holder.proPrice.setText("");
		}else{
			holder.proPrice.setText("￥:"+bean.getPrice2());
		}
		
		return convertView;
	}

	
	public View getView2(int position, View convertView, ViewGroup parent) {
		HolderView2 holder;
		
		if (convertView == null) {
			holder = new HolderView2();
			convertView = View.inflate(mContext, R.layout.pro_2_item, null);
			holder.proLogo = (XImageView) convertView.findViewById(R.id.ivLogo);
			// Sizing runs only when the row is inflated: the image is stretched to the full screen
			// width minus margins and keeps the layout's height-to-width ratio, so a 200×100
			// layout on a 720-wide screen with no margins becomes 720×360.
			ViewGroup.MarginLayoutParams params=(ViewGroup.MarginLayoutParams) holder.proLogo.getLayoutParams();
			float scale = params.height * 1.0f / params.width;
			params.width = StaticConstant.sWidth - params.leftMargin - params.rightMargin;
			params.height = (int) (params.width * scale);
			holder.proTitle = (TextView) convertView.findViewById(R.id.tvTitle);
			holder.proPrice = (TextView) convertView.findViewById(R.id.tvPrice);
			convertView.setTag(holder);
		} else {
			holder = (HolderView2) convertView.getTag();
		}
		
		convertView.setTag(R.id.proLogo, position);
		ImageListBean bean = mData.get(position);
		
		holder.proLogo.setImageURL(bean.getLogo());
		holder.proTitle.setText(bean.getTitle());
		// The price is shown as returned, without the currency prefix or the APP_CID check the
		// other layouts apply.
		holder.proPrice.setText(bean.getPrice2());
		
		return convertView;
	}

	
	
	/**
	 * ID_1 and ID_2 rows read the position keyed under R.id.proLogo; the two-column image views
	 * carry it as a plain Integer tag.
	 */
	@Override
	public void onClick(View v) {
		int position;
		if(TypeConstant.ID_1.equals(mTypeID) || TypeConstant.ID_2.equals(mTypeID)){
			position = (Integer) v.getTag(R.id.proLogo);
		}else{
			position = (Integer) v.getTag();
		}
		ImageListBean bean = mData.get(position);
		// Passes the adapter's mType and mTypeID along with the tapped bean to Skip's content
		// navigation.
		new Skip(mContext).skipToContentActivity(mType,mTypeID,bean);
	}

	/**
	 * Views for both cells of a two-column row, looked up once at inflation and reused through the
	 * row's tag.
	 */
	class HolderView0 {
		public XImageView imageViewList, imageViewList1;
		public TextView textViewList, textViewList1;
		public LinearLayout llFather, llFather1;
		public TextView price, price1;
	}
	
	class HolderView2 {
		public XImageView proLogo;
		public TextView proTitle,proPrice;
	}
	
	class HolderView1 {
		public XImageView proLogo;
		public TextView proTitle,proPrice;
		public ImageView proArrow;
	}
}
