/*
 * Groups list beans under index letters and orders them for the index bar and the section headers.
 * sortSourceDatas runs three steps in order. First, convert stores each bean's trimmed target as
 * its sort key. Second, fillInexTag assigns a letter from getIndexLetter. Third, a stable sort
 * puts beans that need no pinyin first in their original order, then the letter groups A–Z, then
 * "#", with keys compared by Chinese collation inside a group. getSortedIndexDatas reads the
 * distinct tags in list order, so it should run after sorting.
 */
package com.lorrirex.dpcasale.util.pinyin;

import com.lorrirex.dpcasale.entity.pinyin.BaseIndexPinyinBean;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * 按拼音首字母给列表项打索引标签并排序。汉字的首字母用中文排序规则（按拼音）与各声母的
 * 第一个字比较得出；英文字母取其大写；其它字符归入 "#"。
 * 不需要转拼音的项（置顶项）保持原有顺序排在最前，"#" 组排在最后。
 */
public class IndexBarDataHelperImpl implements IIndexBarDataHelper {
    public static final String INDEX_OTHER = "#";

    /**
     * 各声母按拼音排序的第一个字，与 LETTERS 一一对应（拼音没有 I、U、V 开头的字）
     */
    private static final String[] BOUNDARIES = {"啊", "芭", "擦", "搭", "蛾", "发", "噶", "哈", "击", "喀", "垃",
            "妈", "拿", "哦", "啪", "期", "然", "撒", "塌", "挖", "昔", "压", "匝"};
    /**
     * Has the same length as BOUNDARIES, 23 entries, so index i in one gives the letter for index
     * i in the other.
     */
    private static final String LETTERS = "ABCDEFGHJKLMNOPQRSTWXYZ";

    /**
     * The China-locale collator compares Chinese characters in the order the boundary table
     * assumes; both the boundary search and the in-group sort depend on it.
     */
    private final Collator mCollator = Collator.getInstance(Locale.CHINA);

    /**
     * 文字的索引字母：A-Z 或 "#"
     */
    public String getIndexLetter(String target) {
        if (target == null || target.trim().isEmpty()) {
            return INDEX_OTHER;
        }
        char c = target.trim().charAt(0);
        if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z')) {
            return String.valueOf(Character.toUpperCase(c));
        }
        // Only the basic CJK ideograph block is looked up; digits, symbols and other scripts fall
        // into "#".
        if (c < 0x4E00 || c > 0x9FA5) {
            return INDEX_OTHER;
        }
        String s = String.valueOf(c);
        // Walks the boundaries from the last one down and returns the letter of the first boundary
        // the character does not sort before. A character that sorts before the first boundary
        // gets "#".
        for (int i = BOUNDARIES.length - 1; i >= 0; i--) {
            if (mCollator.compare(s, BOUNDARIES[i]) >= 0) {
                return String.valueOf(LETTERS.charAt(i));
            }
        }
        return INDEX_OTHER;
    }

    @Override
    public IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null) return this;
        for (BaseIndexPinyinBean bean : datas) {
            if (bean.isNeedToPinyin()) {
                String target = bean.getTarget();
                // A null target becomes an empty key, so the later collator comparison never sees
                // null.
                bean.setBaseIndexPinyin(target == null ? "" : target.trim());
            }
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> sourceDatas) {
        if (sourceDatas == null) return this;
        for (BaseIndexPinyinBean bean : sourceDatas) {
            if (bean.isNeedToPinyin()) {
                // getIndexLetter never returns null, so every bean that needs pinyin has a tag for
                // the comparator's equals call.
                bean.setBaseIndexTag(getIndexLetter(bean.getTarget()));
            }
        }
        return this;
    }

    @Override
    public IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas) {
        if (datas == null || datas.isEmpty()) return this;
        convert(datas);
        fillInexTag(datas);
        Collections.sort(datas, new Comparator<BaseIndexPinyinBean>() {
            @Override
            public int compare(BaseIndexPinyinBean o1, BaseIndexPinyinBean o2) {
                boolean top1 = !o1.isNeedToPinyin();
                boolean top2 = !o2.isNeedToPinyin();
                if (top1 || top2) {
                    // 置顶项在前，置顶项之间保持原顺序（sort 是稳定的）
                    return top1 == top2 ? 0 : (top1 ? -1 : 1);
                }
                String tag1 = o1.getBaseIndexTag();
                String tag2 = o2.getBaseIndexTag();
                // For different letters, "#" always sorts after any letter, and other letters
                // compare as strings, so "B" comes before "C".
                if (!tag1.equals(tag2)) {
                    if (INDEX_OTHER.equals(tag1)) return 1;
                    if (INDEX_OTHER.equals(tag2)) return -1;
                    return tag1.compareTo(tag2);
                }
                // For the same letter, the trimmed targets decide, compared by collation rather
                // than by char codes.
                return mCollator.compare(o1.getBaseIndexPinyin(), o2.getBaseIndexPinyin());
            }
        });
        return this;
    }

    @Override
    public IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceDatas, List<String> mIndexDatas) {
        if (sourceDatas == null || mIndexDatas == null) return this;
        List<String> tags = new ArrayList<>();
        for (BaseIndexPinyinBean bean : sourceDatas) {
            // The contains check keeps only the first occurrence, so tags come out in list order:
            // A, A, C, # gives [A, C, #]. Pinned beans add nothing.
            if (bean.isNeedToPinyin() && bean.getBaseIndexTag() != null && !tags.contains(bean.getBaseIndexTag())) {
                tags.add(bean.getBaseIndexTag());
            }
        }
        // The caller's list is cleared and refilled rather than replaced, so references held
        // elsewhere, such as IndexBar's letter list, see the new tags. An empty source leaves it
        // empty.
        mIndexDatas.clear();
        mIndexDatas.addAll(tags);
        return this;
    }
}
