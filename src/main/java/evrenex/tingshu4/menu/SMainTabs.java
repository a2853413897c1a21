/*
 * Defines the tabs of the main screen, each with a label, a drawable id and the Fragment class to
 * show. values() returns them in declaration order, so reordering the constants changes the order
 * that code iterating them sees, and it changes their ordinals. The fields are set only by the
 * constructor and have no setters, so every tab's data is fixed.
 */
package evrenex.tingshu4.menu;

import evrenex.tingshu4.R;
import evrenex.tingshu4.SWebMyTabFragment;
import evrenex.tingshu4.fragment.SBaobeikanTabFragment;
import evrenex.tingshu4.fragment.SBaobeitingTabFragment;
import evrenex.tingshu4.fragment.SFenleiTabFragment;
import evrenex.tingshu4.fragment.SHomeTabFragment;
import evrenex.tingshu4.fragment.SLFLTabFragment;
import evrenex.tingshu4.fragment.SLHomeTabFragment;
import evrenex.tingshu4.fragment.SLMyTabFragment;
import evrenex.tingshu4.fragment.SLPaihTabFragment;
import evrenex.tingshu4.fragment.SLQimengTabFragment;
import evrenex.tingshu4.fragment.SLikeTabFragment;
import evrenex.tingshu4.fragment.SMyTabFragment;
import evrenex.tingshu4.fragment.SQimengTabFragment;

/**
 * 主页面底部的标签：名称、图标、对应的Fragment
 */
public enum SMainTabs {
    HOME("首页", R.drawable.tab_home, SHomeTabFragment.class),
    JINGXUAN("精选", R.drawable.tab_jingxuan, SLHomeTabFragment.class),
    FENLEI("分类", R.drawable.tab_fenlei, SFenleiTabFragment.class),
    /**
     * Labels and fragment classes are paired as written, not by similar names. HUATI shows
     * SQimengTabFragment, while QIMENG shows SLQimengTabFragment.
     */
    HUATI("话题", R.drawable.tab_huati, SQimengTabFragment.class),
    ZHUANTI("专题", R.drawable.tab_zhuanti, SLFLTabFragment.class),
    QIMENG("启蒙", R.drawable.tab_qimeng, SLQimengTabFragment.class),
    PAIHANG("排行榜", R.drawable.tab_paihang, SLPaihTabFragment.class),
    BAOBEITING("宝贝听", R.drawable.tab_baobeiting, SBaobeitingTabFragment.class),
    XIHUAN("喜欢", R.drawable.tab_xihuan, SLikeTabFragment.class),
    BAOBEIKAN("宝贝看", R.drawable.tab_baobeikan, SBaobeikanTabFragment.class),
    WODE("我的", R.drawable.tab_wode, SMyTabFragment.class),
    SHEZHI("设置", R.drawable.tab_shezhi, SLMyTabFragment.class),
    /**
     * GUANYU's fragment comes from the root package, unlike the others, which come from the
     * fragment package.
     */
    GUANYU("关于", R.drawable.tab_guanyu, SWebMyTabFragment.class);

    private String name;
    private int icon;
    /**
     * cla is typed Class<?>, so nothing here checks that it is a Fragment. A wrong class fails
     * only when a caller instantiates it.
     */
    private Class<?> cla;

    SMainTabs(String name, int icon, Class<?> cla) {
        this.name = name;
        this.icon = icon;
        this.cla = cla;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }

    public Class<?> getCla() {
        return cla;
    }
}
