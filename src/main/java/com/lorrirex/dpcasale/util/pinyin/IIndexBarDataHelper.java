/*
 * Declares four chainable steps that each take a list of BaseIndexPinyinBean items and return the
 * helper type, so calls can be strung together; the last step also takes a list of strings.
 */
package com.lorrirex.dpcasale.util.pinyin;

import com.lorrirex.dpcasale.entity.pinyin.BaseIndexPinyinBean;

import java.util.List;

public interface IIndexBarDataHelper {

    IIndexBarDataHelper convert(List<? extends BaseIndexPinyinBean> datas);

    IIndexBarDataHelper sortSourceDatas(List<? extends BaseIndexPinyinBean> datas);

    IIndexBarDataHelper fillInexTag(List<? extends BaseIndexPinyinBean> sourceDatas);

    IIndexBarDataHelper getSortedIndexDatas(List<? extends BaseIndexPinyinBean> sourceDatas, List<String> mIndexDatas);

}
