/* Example that plays the host framework: feeds MonitorJMSChannel from an in-process ActiveMQ broker. */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.Semaphore;

import javax.jms.Connection;
import javax.jms.MessageProducer;
import javax.jms.Session;
import javax.jms.Topic;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.apache.log4j.spi.LoggingEvent;

import tw.com.jaltetix.sw.cp.mon.channel.MonitorJMSChannel;

public class HostExample {

	public static void main(String[] args) throws Exception {
		BasicConfigurator.configure();
		MonitorJMSChannel channel = new MonitorJMSChannel("monitor");
		ActiveMQConnectionFactory factory = new ActiveMQConnectionFactory("vm://localhost?broker.persistent=false");
		// ActiveMQ deserializes ObjectMessage bodies only for classes in trusted packages, and a
		// LoggingEvent and its fields come from these three.
		factory.setTrustedPackages(Arrays.asList("org.apache.log4j", "java.lang", "java.util"));
		Connection connection = factory.createConnection();
		Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		Topic topic = session.createTopic("monitor");
		// Counts the events the listener has handled, so that main can wait for every one before
		// closing the connection.
		Semaphore handled = new Semaphore(0);
		session.createConsumer(topic).setMessageListener(message -> {
			channel.onMessage(message, new Date(), new Date());
			handled.release();
		});
		connection.start();
		// A session that has a message listener is kept for asynchronous delivery, so sends use a
		// second session.
		Session publisher = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
		MessageProducer producer = publisher.createProducer(topic);
		Logger app = Logger.getLogger("app");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		int sent = 0;
		for (String line; (line = in.readLine()) != null; sent++) {
			int space = line.indexOf(' ');
			// The first word names the level and the rest is the message: "WARN disk low" gives
			// WARN and "disk low". A line with no space gives index -1, so the whole line is both
			// level and message, and an unknown level name falls back to DEBUG.
			Level level = Level.toLevel(space < 0 ? line : line.substring(0, space));
			producer.send(publisher.createObjectMessage(new LoggingEvent(Logger.class.getName(), app, level,
					line.substring(space + 1), null)));
		}
		// Blocks until the listener has released one permit per sent line; with zero lines it
		// returns at once.
		handled.acquire(sent);
		connection.close();
	}
}
