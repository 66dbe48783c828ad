/*
 * Holds a connection snapshot for one application: per-entry states in cid and isConnected, plus
 * the isDbConnected and isHsmConnected flags. toMonitorString renders the snapshot as JSON.
 */
package tw.com.jaltetix.sw.cp.mon.bean;

import net.sf.json.JSONObject;

import tw.com.jaltetix.sw.cp.mon.IMonitorable;

public class StatusBean implements IMonitorable {

	private String msgType = "2";
	private String apName;
	
	/**
	 * Nothing here keeps cid and isConnected the same length, and the setters store the caller's
	 * array reference, so later changes to that array appear in the JSON.
	 */
	private String[] cid;
	
	private boolean[] isConnected;
		
	private boolean isDbConnected;
	
	private boolean isHsmConnected;
	
	public String getApName() {
		return apName;
	}

	public void setApName(String apName) {
		this.apName = apName;
	}

	public String[] getCid() {
		return cid;
	}

	public void setCid(String[] cid) {
		this.cid = cid;
	}

	public boolean[] getIsConnected() {
		return isConnected;
	}

	public void setIsConnected(boolean[] isConnected) {
		this.isConnected = isConnected;
	}

	public boolean getIsDbConnected() {
		return isDbConnected;
	}

	public void setIsDbConnected(boolean isDbConnected) {
		this.isDbConnected = isDbConnected;
	}

	public boolean getIsHsmConnected() {
		return isHsmConnected;
	}

	public void setIsHsmConnected(boolean isHsmConnected) {
		this.isHsmConnected = isHsmConnected;
	}

	public String getMsgType() {
		return msgType;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	/**
	 * Keys come from getter names, so getIsDbConnected yields "isDbConnected".
	 */
	public String toMonitorString() {
		JSONObject obj = JSONObject.fromObject(this);
		return obj.toString();
	}

}
