/*
 * Read-only comment row with no setters or constructor, so its values come only from reflection
 * such as the Gson in MyGsonUtil; EvaluationInfo extends it with the order number.
 */
package com.norrotix.liuhebaodian.mode.bean;

/**
 * One row of the comment list.
 */
public class CommentBean {
    private int comment_id;
    private String user_name;
    private String content;
    private int star;
    private String add_time;

    public int getComment_id() {
        return comment_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getContent() {
        return content;
    }

    public int getStar() {
        return star;
    }

    public String getAdd_time() {
        return add_time;
    }
}
