/*
 * Holds the fields of one notify query: an sn, a report id range, a sort flag and a count.
 */
package com.ixnezo.clib;

public class CmtNotifyRequestItem
{
	public long cmt_sn;
	public long report_id_begin;
	public long report_id_end;
	public int is_descending;
	public int query_cnt;

}
