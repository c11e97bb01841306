/*
 * Holds one page of messages: a total count next to a list of entries, each with a title, a push
 * time and the message text.
 */
package com.tt.travel_and_driver.main.bean;

import java.util.List;

/**
 * A page of messages (msglist.api).
 */
public class MessageListBean {
    /**
     * total is kept apart from the list, so it need not equal list.size(); as an int it reads 0
     * when it was never set.
     */
    private int total;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    @Override
    public String toString() {
        return "MessageListBean{total=" + total + ", list=" + list + "}";
    }

    public static class ListBean {
        private String messageTitle;
        /**
         * A long with no unit fixed here; an unset value reads as 0.
         */
        private long pushTime;
        private String messageContent;

        public String getMessageTitle() {
            return messageTitle;
        }

        public void setMessageTitle(String messageTitle) {
            this.messageTitle = messageTitle;
        }

        public long getPushTime() {
            return pushTime;
        }

        public void setPushTime(long pushTime) {
            this.pushTime = pushTime;
        }

        public String getMessageContent() {
            return messageContent;
        }

        public void setMessageContent(String messageContent) {
            this.messageContent = messageContent;
        }

        @Override
        public String toString() {
            // Prints the title, push time and content as raw values, with no date formatting.
            return "ListBean{messageTitle=" + messageTitle + ", pushTime=" + pushTime + ", messageContent=" + messageContent + "}";
        }
    }
}
