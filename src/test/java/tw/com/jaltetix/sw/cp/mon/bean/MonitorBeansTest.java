/*
 * Checks that StatisticBean and StatusBean render their fields as JSON through toMonitorString.
 * Both sides are parsed into JSONObjects, so key order and quoting style don't affect the
 * comparison.
 */
package tw.com.jaltetix.sw.cp.mon.bean;

import static org.junit.Assert.assertEquals;

import net.sf.json.JSONObject;

import org.junit.Test;

public class MonitorBeansTest {

	@Test
	public void statisticBeanRendersItsCountsAsJson() {
		StatisticBean bean = new StatisticBean();
		bean.setApName("ap");
		bean.setTxnTime("1200");
		bean.setTotalCnt(30);
		bean.setTimeoutCnt(2);
		bean.setUnder1(1);
		bean.set1_2(2);
		bean.set2_3(3);
		bean.set3_4(4);
		bean.set4_6(5);
		bean.set6_8(6);
		bean.setOver8(7);
		// The test never sets msgType, so the expected '1' must come from the bean itself. Keys
		// that start with a digit are quoted in the expected text.
		assertEquals(JSONObject.fromObject("{msgType:'1',apName:'ap',txnTime:'1200',totalCnt:30,timeoutCnt:2,"
				+ "under1:1,'1_2':2,'2_3':3,'3_4':4,'4_6':5,'6_8':6,over8:7}"),
				JSONObject.fromObject(bean.toMonitorString()));
	}

	@Test
	public void statusBeanRendersItsConnectionsAsJson() {
		StatusBean bean = new StatusBean();
		bean.setApName("ap");
		bean.setCid(new String[] { "c1", "c2" });
		bean.setIsConnected(new boolean[] { true, false });
		bean.setIsDbConnected(true);
		// The test never sets isHsmConnected, so the expected false fixes its default, and msgType
		// '2' marks a status bean.
		assertEquals(JSONObject.fromObject("{msgType:'2',apName:'ap',cid:['c1','c2'],isConnected:[true,false],"
				+ "isDbConnected:true,isHsmConnected:false}"),
				JSONObject.fromObject(bean.toMonitorString()));
	}
}
