/*
 * Holds a list under data, where each entry has a code, a name and a nested list of XqlistBean
 * entries, so the values form a two-level tree. Both nested beans give a name field a preset
 * default, so that getter returns the default instead of null when its setter never ran.
 */
package braneto.com.sighome.sigguanjia.http.model.entity.result;

import java.util.List;

import braneto.com.sighome.sigguanjia.http.model.entity.BaseResult;

public class XzqxqResult extends BaseResult{
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Entry of the outer list; in the sample, the inner entry's ssxzqid equals this entry's code,
     * 110101.
     */
    public static class DataBean {//{"code": "110101","name": "东城区","xqlist": [{"ssgyid":"","ssxzqid":"110101","xqid":"11010110001","xqdz":"","xqmc":"故宫"}  ]}
        /**
         * code : 110101
         * name : 东城区
         * xqlist : [{"ssgyid":"","ssxzqid":"110101","xqid":"11010110001","xqdz":"","xqmc":"故宫"}]
         */

        private String code;
        /**
         * Defaults to "不限"; calling setName with null replaces the default, so it survives only
         * when name is never set.
         */
        private String name = "不限";
        private List<XqlistBean> xqlist;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public List<XqlistBean> getXqlist() {
            return xqlist;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setXqlist(List<XqlistBean> xqlist) {
            this.xqlist = xqlist;
        }

        public static class XqlistBean {

            /**
             * ssgyid :
             * ssxzqid : 110101
             * xqid : 11010110001
             * xqdz :
             * xqmc : 故宫
             */

            private String ssgyid;
            private String ssxzqid;
            /**
             * xqid is kept as text. The sample value 11010110001 has eleven digits, which
             * overflows an int, and it begins with the outer code 110101.
             */
            private String xqid;
            private String xqdz;
            /**
             * Same default as name in DataBean, with the same rule: it is kept only when setXqmc
             * is never called.
             */
            private String xqmc="不限";

            public String getSsgyid() {
                return ssgyid;
            }

            public String getSsxzqid() {
                return ssxzqid;
            }

            public String getXqid() {
                return xqid;
            }

            public String getXqdz() {
                return xqdz;
            }

            public String getXqmc() {
                return xqmc;
            }

            public void setSsgyid(String ssgyid) {
                this.ssgyid = ssgyid;
            }

            public void setSsxzqid(String ssxzqid) {
                this.ssxzqid = ssxzqid;
            }

            public void setXqid(String xqid) {
                this.xqid = xqid;
            }

            public void setXqdz(String xqdz) {
                this.xqdz = xqdz;
            }

            public void setXqmc(String xqmc) {
                this.xqmc = xqmc;
            }
        }
    }
}
