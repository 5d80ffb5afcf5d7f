/*
 * Stand-in for the list-adapter library's adapter of sectioned lists, whose items say whether they
 * are a section header.
 */
package com.chad.library.adapter.base;

import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseSectionQuickAdapter<T extends SectionEntity, VH extends BaseViewHolder>
        extends BaseQuickAdapter<T, VH> {

    public BaseSectionQuickAdapter(int layoutResId) {
        super(layoutResId);
    }
}
