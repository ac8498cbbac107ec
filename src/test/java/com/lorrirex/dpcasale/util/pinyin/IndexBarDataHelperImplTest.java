/*
 * Checks that IndexBarDataHelperImpl.sortSourceDatas sorts picker values in place by pinyin
 * initial. Pinned entries come first, Latin names go by their own first letter, and names starting
 * with a non-letter go last under "#".
 */
package com.lorrirex.dpcasale.util.pinyin;

import static org.junit.Assert.assertEquals;

import com.lorrirex.dpcasale.entity.ValueBaseBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The brand/series pickers list values A-Z by pinyin, with pinned entries first. */
public class IndexBarDataHelperImplTest {

    @Test
    public void sortsByPinyinInitialWithPinnedFirstAndOthersLast() {
        List<ValueBaseBean> list = new ArrayList<>(Arrays.asList(
                new ValueBaseBean("众泰", "1"), new ValueBaseBean("长安", "2"), new ValueBaseBean("奥迪", "3"),
                new ValueBaseBean("全部", "0").setTop(true), new ValueBaseBean("3系", "4"),
                new ValueBaseBean("bmw", "5"), new ValueBaseBean("别克", "6")));
        // Sorts the list in place and sets each bean's index tag, which the loop below reads back.
        new IndexBarDataHelperImpl().sortSourceDatas(list);
        List<String> names = new ArrayList<>();
        List<String> tags = new ArrayList<>();
        for (ValueBaseBean b : list) {
            names.add(b.getNAME());
            tags.add(b.getBaseIndexTag());
        }
        assertEquals(Arrays.asList("全部", "奥迪", "bmw", "别克", "长安", "众泰", "3系"), names);
        // The pinned entry has a null tag. Lower-case Latin is tagged upper-case alongside the
        // Chinese names with the same initial, and a name starting with a digit is tagged "#".
        assertEquals(Arrays.asList(null, "A", "B", "B", "C", "Z", "#"), tags);
    }
}
