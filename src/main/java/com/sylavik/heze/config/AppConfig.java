/*
 * Fills the static settings inherited from TsouConfig with this app's values in one method,
 * initConstants, which takes no input and returns nothing. Every statement is a plain assignment
 * of a literal, an array or a Class object. Order matters only where a field is assigned twice:
 * the later value wins, as with HOME_HAS_WEATHER and the two grid spacing fields. Views and
 * adapters are given as classes rather than built here.
 */
package com.sylavik.heze.config;

import com.sylavik.heze.adapter.ProductAdapter;
import com.sylavik.heze.view.OtherView;

import tsou.lib.adapter.BlogAdapter;
import tsou.lib.adapter.CompanyAdapter;
import tsou.lib.adapter.ImageAdapter;
import tsou.lib.adapter.NeedsAdapter;
import tsou.lib.adapter.NewsListAdapter;
import tsou.lib.config.TsouConfig;
import tsou.lib.config.TypeConstant;
import tsou.lib.view.MainHomeTitleView;

public class AppConfig extends TsouConfig {

	public static void initConstants() {
		
		// 需要用到的常量
		APP_CATEGORY = Category.NORMAL;
		
		BOOT_NEED_SPLASH = false;
		
		// A one-element array, so the home screen is built from the OTHER part only; VIEW_OTHER
		// further down supplies the OtherView class.
		HOME_DEFINED_TYPE = new HomePart[]{HomePart.OTHER};
		
		// Five tabs in display order; HOME sits third and is also the TAB_DEFAULT_CHECKED value
		// set further down.
		TAB_BOTTOM_TYPE = new BottomType[] {
				BottomType.PERSEONAL, 
				BottomType.COMMENT, 
				BottomType.HOME, 
				BottomType.SEARCH,
				BottomType.MORE };
		
		// 应用程序中的考虑的常量
		APP_CID = "1155";
		APP_SHARE_URL_INDENT = "PHIkcW";
		
		// 启动页常量组
		BOOT_HAS_MULTI_SPLASH = false;
		BOOT_SPLASH_MULTI_NUM = 3;
		BOOT_SPLASH_TIME = 4000;
		
		// 首页常量组
		// 1、寻找置顶部分的配置
		// 是否fix住天气预报区域
		HOME_IS_WEATHER_FIXED = false;
		// 是否有顶部con1-天气预报
		HOME_HAS_WEATHER = true;
		// 是否有顶部title-天气下面
		HOME_HAS_TITLE_BAR = true;
		// title中是否包含搜索
		HOME_INCLUDE_SEARCH = false;
		// 是否有底部tab,该标志不象征所有的，还得加上IS_USE_NEW_MULTI才有效
		HOME_HAS_BOTTOM_TAB = true;
		// 是否有纯按钮部分在pager之上
		HOME_HAS_EXTRA_TOP = false;
		// tab是否在顶部
		TAB_HAS_TOP = false;
		// tab默认选中哪个，该标志不象征所有的，还得加上IS_USE_NEW_MULTI才有效
		TAB_DEFAULT_CHECKED = BottomType.HOME;
		// tab的宽度
		TAB_WIDTH = 128;
		// tab的高度
		TAB_HEIGHT = 98;
		
		// 2、pager配置组
		// 广告图是否带标题
		AD_HAS_TITLE = false;
		// 广告图是否带小圆点
		AD_HAS_POINTS = true;
		// 广告图小圆点位置
		AD_POINTS_POSITION = 85;
		// 广告图是否开启自动滚动线程
		AD_AUTO_SCROLL = true;
		
		// 3、title的常量配置
		// 是否有顶部天气预报
		// This overwrites the earlier HOME_HAS_WEATHER = true, so the weather bar stays off.
		HOME_HAS_WEATHER = false;
		// 点击天气条是否有反应
		HOME_WEATHER_CLICKEABLE = false;
		
		// 4、metro(pager在下，listview在上)
		// 是否按照pager的显示方式显示小圆点
		PAGER_IS_SHOW_POINT = false;
		// pager加载个数里不够pager的个数
		PAGER_COUNT = 6;
		// 横向显示几个(metro)
		HORIZONTAL_NUM = 4;
		// 横向相邻两个点的间距(metro)
		HORIZONTAL_MARGIN = 5;
		// 纵向显示类型(metro)
		VERTICAL_SHOW_TYPE = 2;
		// 是否显示文字(metro)
		METRO_HAS_TEXT_SHOW = false;
		
		// 5、grid(pager在上，listview在下)
		// 标题布局是否独立在外面
		GRID_HAS_TITLE = false;
		// grid的列数
		GRID_COLUMN = 3;
		// grid部分的宽度
		GRID_WIDTH = 142;
		// grid部分的高度
		GRID_HEIGHT = 184;
		// grid部分加载数据开始位置
		GRID_DATA_START = 0;
		// grid部分加载数据结束位置(-1表示无效)
		GRID_DATA_END = -1;
		// grid横轴间距
		GRID_HORIZONTAL_SPACING_TEMP = 30;
		// grid纵轴间距
		GRID_VERTICAL_SPACING_TEMP = 30;
		
		// 6、listview(不管什么方式，listview部分都一样)
		// 列表是否带背景包含图标
		LISTVIEW_HAS_BG_INCLUDE_ICON = false;
		// 列表是否间隔显示不规则背景
		LISTVIEW_HAS_DIFFERENT_BG = false;
		// 列表间隔显示不规则背景的类型(相同type)
		LISTVIEW_HAS_DIFFERENT_BG_TYPE_ARRAY = null;
		// 列表是否有分割线
		LISTVIEW_HAS_DIVIDER = true;
		// IMAGE is the only type listed here for list items with icons.
		LISTVIEW_HAS_ICON_TYPE_ARRAY = new String[]{TypeConstant.IMAGE};
				
		// 7、搜索页面-----搜索页面和列表的一样，不用单独弄一个，只要在列表里面弄就OK了
		// 需要使用搜索功能的页面
		SEARCH_TYPE_ARRAY = new String[]{ };
		
		// 10、某些页面的选择功能的常量配置------如果没有就把数组设置为null,int设置为-1
		// 栏目中充当areaBean的位置
		AREA_POS_IN_CHANNEL_LIST = 0;
		// 特殊的按钮位置（比如选择商用产品区域默认选择哪个按钮），默认选择的位置加载数据-----------------------------BAD
		AREA_POS_DEFAULT_SELECTED = 7;
		// 首页标题栏使用的视图
		VIEW_MAIN_TITLE = MainHomeTitleView.class;

		// 11、产品选中的名字和lid
		// 特殊位置数组
		SPECIAL_POS_ARRAY = new int[]{0};
		// 特殊位置内部字符时候
		SPECIAL_INSIDE = false;
		// 产品选中的名字和lid数组--------------------------------------------------------------------------------BAD
		PRO_LISTSON_TJ_CHID_ARRAY = new String[]{"", "17634", "17634", "17634"};
		
		// 原来list有但是grid不用，程序类自动加载进来的配置 
		// 搜索框是否在headview内部------来自list
		SEARCH_IN_BODY_BG = true;
		// 是否间隔显示不规则背景------来自list
		SEARCH_HAS_ITEM_DIFFERENT_BG = true;
		// 首页中内链是否显示成grid样式-这个是列表转成grid时候用到的，和上面的格子有HAS_DIFFERENT_BG_TYPE_ARRAY------来自list
		SEARCH_GRID_SHOW_COLUMN = 3;
		// 搜索结果列表显示成grid还是不变------来自list
		SEARCH_SHOW_TYPE = 0;
		
		// 是否按产品方式搜索
		IS_PRODUCT_BY_SELECT = false;
		
		// 列表适配器
		ADAPTER_COMPANY = CompanyAdapter.class;
		ADAPTER_NEWS = NewsListAdapter.class;
		ADAPTER_IMAGE = ImageAdapter.class;
		ADAPTER_NEEDS = NeedsAdapter.class;
		ADAPTER_BLOG = BlogAdapter.class;
		
		// 需要滚动的Vertical部分
		USER_TYPE_NEED_TO_SCROLL = new HomePart[]{
				HomePart.LIST, 
				HomePart.MENU, 
				HomePart.PAGER
		};
		
		VIEW_OTHER = OtherView.class;
		ADAPTER_PRODUCT = ProductAdapter.class;
		
		// 支持多模块
		MULTI_GRID = false;
		// The MULTI_GRID_* arrays hold two entries each. Index 0 gives 3 columns, 194 by 194 and
		// range 0 to 3. Index 1 gives 4 columns, 140 by 164 and range 3 to 11.
		MULTI_GRID_COLUMN = new int[]{3, 4};
		MULTI_GRID_WIDTH = new int[]{194, 140};
		MULTI_GRID_HEIGHT = new int[]{194, 164};
		MULTI_GRID_START = new int[]{0, 3};
		MULTI_GRID_END = new int[]{3, 11};
		// Overwrites the 30 given to both grid spacings earlier, so once the method returns these
		// fields hold Integer.MIN_VALUE.
		GRID_HORIZONTAL_SPACING_TEMP = Integer.MIN_VALUE;
		GRID_VERTICAL_SPACING_TEMP = Integer.MIN_VALUE;
		// One scale per position of the MULTI_GRID_* arrays above: 1.0f for the first, 0.85f for
		// the second.
		MULTI_GRID_TOTAL_SCALE = new float[]{1.0f, 0.85f};
		
		AD_SIZE = 10;
	}
}
