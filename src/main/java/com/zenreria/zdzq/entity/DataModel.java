/*
 * Plain holder for one content row; only title, content and yiwen have getters, so id, name,
 * chaodai and shangxi can be set but not read back through this class.
 */
package com.zenreria.zdzq.entity;

/**
 * One row read by ContentDao.
 */
public class DataModel {
    private long id;
    private String title;
    private String name;
    private String content;
    private String chaodai;
    private String shangxi;
    private String yiwen;

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setChaodai(String chaodai) {
        this.chaodai = chaodai;
    }

    public void setShangxi(String shangxi) {
        this.shangxi = shangxi;
    }

    public String getYiwen() {
        return yiwen;
    }

    public void setYiwen(String yiwen) {
        this.yiwen = yiwen;
    }
}
