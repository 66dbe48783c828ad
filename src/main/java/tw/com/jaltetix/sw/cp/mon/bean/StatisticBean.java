/*
 * Holds one application's transaction counts for a statistics time: a total, a timeout count and
 * seven bucket counts. Each value is set through plain setters and read back when toMonitorString
 * converts the bean to JSON.
 */
package tw.com.jaltetix.sw.cp.mon.bean;

import net.sf.json.JSONObject;

import tw.com.jaltetix.sw.cp.mon.IMonitorable;

public class StatisticBean implements IMonitorable {

	/**
	 * Defaults to "1", while StatusBean defaults to "2", so the msgType key in the JSON tells the
	 * two records apart unless a setter changes it.
	 */
	private String msgType = "1";
	
	private String apName;

	/* time for statistic */
	private String txnTime;

	private int totalCnt;

	private int timeoutCnt;

	/**
	 * The seven bucket counters are independent: nothing in this class checks that they sum to
	 * totalCnt or that any count is non-negative.
	 */
	private int underOne;

	private int one2two;

	private int two2three;

	private int three2four;

	private int four2six;

	private int six2eight;

	private int overEight;
	
	public String getApName() {
		return apName;
	}

	public void setApName(String apName) {
		this.apName = apName;
	}

	public int get4_6() {
		return four2six;
	}

	public void set4_6(int four2six) {
		this.four2six = four2six;
	}

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public int get1_2() {
		return one2two;
	}

	public void set1_2(int one2two) {
		this.one2two = one2two;
	}

	public int getOver8() {
		return overEight;
	}

	public void setOver8(int overEight) {
		this.overEight = overEight;
	}

	public int get6_8() {
		return six2eight;
	}

	public void set6_8(int six2eight) {
		this.six2eight = six2eight;
	}

	public int get3_4() {
		return three2four;
	}

	public void set3_4(int three2four) {
		this.three2four = three2four;
	}

	public int getTimeoutCnt() {
		return timeoutCnt;
	}

	public void setTimeoutCnt(int timeoutCnt) {
		this.timeoutCnt = timeoutCnt;
	}

	public int getTotalCnt() {
		return totalCnt;
	}

	public void setTotalCnt(int totalCnt) {
		this.totalCnt = totalCnt;
	}

	public int get2_3() {
		return two2three;
	}

	public void set2_3(int two2three) {
		this.two2three = two2three;
	}

	public String getTxnTime() {
		return txnTime;
	}

	public void setTxnTime(String txnTime) {
		this.txnTime = txnTime;
	}

	public int getUnder1() {
		return underOne;
	}

	public void setUnder1(int underOne) {
		this.underOne = underOne;
	}

	/**
	 * JSONObject.fromObject reads bean getters, not fields, so keys follow getter names: get4_6
	 * yields "4_6", not "four2six", and renaming a getter changes the output.
	 */
	public String toMonitorString() {
		JSONObject obj = JSONObject.fromObject(this);
		return obj.toString();
	}
}
