/*
 * Holds the position category tree under the server's result code: each top DataBean has a name
 * and its ListBean children, and each ListBean has its own ListBeanX children.
 */
package com.example.yckj_android.bean;

import java.util.List;

public class ChoosePosition extends JL {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    /**
     * The position categories, three levels deep.
     */
    public static class DataBean {
        /**
         * Top-level entries carry only a name, no id; ids start at the second level.
         */
        private String text;
        private List<ListBean> list;

        public String getText() {
            return text;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int id;
            private String text;
            private List<ListBeanX> list;

            public int getId() {
                return id;
            }

            public String getText() {
                return text;
            }

            public List<ListBeanX> getList() {
                return list;
            }

            /**
             * Leaves of the tree: an id and a name, with no further list.
             */
            public static class ListBeanX {
                private int id;
                private String text;

                public int getId() {
                    return id;
                }

                public String getText() {
                    return text;
                }
            }
        }
    }
}
