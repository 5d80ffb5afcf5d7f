/* Stand-in for the list-adapter library's section item: a header or an ordinary item. */
package com.chad.library.adapter.base.entity;

public interface SectionEntity {
    boolean isHeader();
}
