/*
 * Pairs one page of comments with per-kind counts; both nested types are read-only and get their
 * values by parsing.
 */
package com.norrotix.liuhebaodian.mode.bean;

/**
 * One page of comments of a kind, and the count of each kind.
 */
public class Evaluation {
    private CommentPage comment;
    private CountBean count;

    public CommentPage getComment() {
        return comment;
    }

    public CountBean getCount() {
        return count;
    }

    /**
     * data stays untyped; MyGsonUtil.getBeanListByJson can still turn it into a typed list because
     * it re-serialises any non-String object to JSON first.
     */
    public static class CommentPage {
        private Object data;

        public Object getData() {
            return data;
        }
    }

    /**
     * Four independent numbers; nothing here relates them to each other or to the size of the
     * comment page.
     */
    public static class CountBean {
        private int pending;
        private int good;
        private int medium;
        private int bad;

        public int getPending() {
            return pending;
        }

        public int getGood() {
            return good;
        }

        public int getMedium() {
            return medium;
        }

        public int getBad() {
            return bad;
        }
    }
}
