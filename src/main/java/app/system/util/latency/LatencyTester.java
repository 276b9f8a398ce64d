/*
 * Measures network latency to a host on a dedicated handler thread. Each time a message with what
 * 0 is handled, the handler checks connectivity and resolves the host with resolveHost. It then
 * times up to four TCP connects to the first address on port 80 and reports the average and a
 * level to LatencyListener, or an error when no network is available, before reposting itself
 * after REFRESH_INTERVAL_MS. release stops the loop, quits the thread and drops the listener and
 * IP list.
 */
package app.system.util.latency;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import app.core.StringDecoder;
import com.didiglobal.booster.instrument.ShadowHandlerThread;
import com.didiglobal.booster.instrument.ShadowThread;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LatencyTester {

    static {
        StringDecoder.decode("");
    }

    /**
     * Delay between passes. It is static and public, so changing it affects every instance's next
     * repost.
     */
    public static int REFRESH_INTERVAL_MS = 3000;
    /**
     * One slot per connect attempt, overwritten in full on every pass that completes the loop.
     */
    public final long[] latencies = new long[4];
    public final Handler handler;
    public ConnectivityManager connectivityManager;
    public HandlerThread workerThread;
    public String host;
    public LatencyListener listener;
    public InetAddress[] resolvedAddresses;
    /**
     * Holds at most one IP per pass, the first resolved address. It is cleared at the start of
     * each pass and set to null by release.
     */
    public List<String> resolvedIps;
    /**
     * Connect timeout. It only grows, by 4000 ms per timed-out attempt, and the raised value
     * carries into later passes: 6000, then 10000, then 14000.
     */
    public int timeoutMs = 6000;

    /**
     * An empty or null host is replaced by a decoded default. Without a context,
     * connectivityManager stays null, so every pass reports the no-network error.
     */
    public LatencyTester(Context context, String host, LatencyListener listener) {
        if (TextUtils.isEmpty(host)) {
            this.host = StringDecoder.decode("");
        } else {
            this.host = host;
        }

        this.listener = listener;
        resolvedIps = new ArrayList<String>();
        if (null != context) {
            connectivityManager = (ConnectivityManager) context
                    .getApplicationContext().getSystemService(
                            ConnectivityManager.class);
        }

        workerThread = new ShadowHandlerThread(StringDecoder.decode(""),
                StringDecoder.decode(""));
        String second = StringDecoder.decode("");
        workerThread.setName(ShadowThread.makeThreadName(workerThread.getName(), second));
        // The thread must be started before getLooper, which waits until the thread has prepared
        // its looper.
        workerThread.start();

        // Binding the handler to the worker looper keeps the blocking DNS lookup and socket
        // connects off the caller's thread.
        handler = new Handler(workerThread.getLooper()) {
            // Runs on the worker thread.
            @Override
            public void handleMessage(Message message) {
                if (message.what == 0) {

                    // Clearing first means a failed lookup leaves resolvedIps empty, which skips
                    // the timing block below.
                    if (null != resolvedIps && null != resolvedIps) {
                        resolvedIps.clear();

                        if (!TextUtils.isEmpty(LatencyTester.this.host)) {

                            Boolean networkAvaliable;
                            if (null == connectivityManager) {
                                networkAvaliable = false;
                            } else {
                                NetworkInfo info = connectivityManager
                                        .getActiveNetworkInfo();
                                // The network counts as available only when an active network
                                // exists and reports itself available.
                                networkAvaliable = info != null && info.isAvailable();
                            }
                            if (networkAvaliable) {
                                String targetHost = LatencyTester.this.host;
                                Map<String, Object> resolvedinfos = resolveHost(targetHost);
                                String resultTimeKey = StringDecoder.decode("");
                                String resolvedTime = (String) resolvedinfos
                                        .get(resultTimeKey);
                                String resultKey = StringDecoder.decode("");
                                resolvedAddresses = (InetAddress[]) resolvedinfos
                                        .get(resultKey);
                                // Only the first resolved address is used; when it has a non-empty
                                // host address, it becomes the single entry in resolvedIps.
                                if (null != resolvedAddresses && null != resolvedIps && resolvedAddresses.length > 0) {
                                    if (!TextUtils.isEmpty(resolvedAddresses[0].getHostAddress())) {
                                        resolvedIps.add(resolvedAddresses[0].getHostAddress());
                                    }
                                } else {
                                    // 解析失败 重复打点
                                    if (Integer.parseInt(resolvedTime) > 10000) {
                                        // The second lookup happens only when the failed first one
                                        // took over 10000 ms, so a 12000 ms failure retries but a
                                        // 3000 ms failure does not.
                                        resolvedinfos = resolveHost(targetHost);
                                        resolvedAddresses = (InetAddress[]) resolvedinfos
                                                .get(StringDecoder.decode(""));
                                        if (null != resolvedAddresses && null != resolvedIps && resolvedAddresses.length > 0) {
                                            if (!TextUtils.isEmpty(resolvedAddresses[0].getHostAddress()))
                                                resolvedIps.add(resolvedAddresses[0].getHostAddress());
                                        }
                                    }
                                }

                                if (null != resolvedAddresses && null != resolvedIps && !resolvedIps.isEmpty() && resolvedAddresses.length > 0) {
                                    InetAddress mainAddress = resolvedAddresses[0];
                                    String targetIp = resolvedIps.get(0);
                                    if (mainAddress != null && targetIp != null) {
                                        // Port 80 is fixed, so this times TCP connection setup to
                                        // that port, not an ICMP ping.
                                        InetSocketAddress remoteAddress = new InetSocketAddress(
                                                mainAddress, 80);
                                        int errorCode = 0;// 0是不错误
                                        for (int i = 0; i < latencies.length; i++) {

                                            Socket socket = new Socket();
                                            try {
                                                long start = System.currentTimeMillis();
                                                // The clock time around connect gives the attempt's
                                                // latency in milliseconds; a timeout stores -1 and
                                                // any other IOException stores -2.
                                                socket.connect(remoteAddress, timeoutMs);
                                                long finish = System.currentTimeMillis();
                                                latencies[i] = finish - start;
                                            } catch (SocketTimeoutException e) {
                                                latencies[i] = -1;// 连接超时
                                                e.printStackTrace();
                                            } catch (IOException e) {
                                                latencies[i] = -2;// IO异常
                                                e.printStackTrace();
                                            } finally {
                                                try {
                                                    socket.close();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            // Two timeouts in a row abort with errorCode -1, and
                                            // two IO failures in a row abort with -2. Mixed
                                            // patterns such as -1, -2, -1, -2 run all four
                                            // attempts.
                                            if (latencies[i] == -1) {
                                                timeoutMs += 4000;
                                                if (i > 0 && latencies[i - 1] == -1) {
                                                    errorCode = -1;// 超时错误
                                                    break;
                                                }
                                            } else if (latencies[i] == -2 && i > 0
                                                    && latencies[i - 1] == -2) {
                                                errorCode = -2;// IO异常
                                                break;
                                            }

                                        }

                                        // An aborted run reports nothing, not even onError.
                                        if (errorCode != -1 && errorCode != -2) {
                                            long sum = 0;
                                            int num = 0;
                                            for (int i = 0; i < latencies.length; i++) {
                                                // Only positive values are averaged, so failures and
                                                // 0 ms connects are excluded. For example, 40, -1,
                                                // 80, 120 gives sum 240, num 3 and result 80.
                                                if (latencies[i] > 0) {
                                                    sum += latencies[i];
                                                    num++;
                                                }
                                            }

                                            if (num > 0) {
                                                LatencyListener callback = LatencyTester.this.listener;
                                                if (null != callback) {
                                                    int result = (int) (sum / num);
                                                    int level = 1;
                                                    // Levels: up to 100 ms is 1, 101 to 200 is 2, and
                                                    // above 200 is 3; integer division truncates the
                                                    // average.
                                                    if (result > 100 && result <= 200) {
                                                        level = 2;
                                                    } else if (result > 200) {
                                                        level = 3;
                                                    }
                                                    callback.onLatencyMeasured(result,
                                                            level);
                                                }
                                            }
                                        }

                                    }
                                }
                            } else {
                                // With no usable network, the listener gets onError with a decoded
                                // message instead of a measurement.
                                LatencyListener callback = LatencyTester.this.listener;
                                if (null != callback) {
                                    callback.onError(StringDecoder.decode(""));
                                }
                            }
                        }
                    }

                    // Schedule the next one.
                    if (null != workerThread) {
                        // The next pass is queued only while workerThread is non-null; release
                        // sets it to null and removes pending messages, which ends the loop.
                        LatencyTester.this.handler.sendEmptyMessageDelayed(0, REFRESH_INTERVAL_MS);
                    }
                }
            }
        };
    }

    /**
     * Returns a map with two decoded keys: the resolved addresses, null when the host is unknown,
     * and the lookup time in milliseconds as a string. The finally block puts both entries even
     * when the lookup throws.
     */
    public final Map<String, Object> resolveHost(String host) {
        Map<String, Object> results = new HashMap<>();
        InetAddress[] resolvedAddresses = null;
        String resultTime = null;
        long starttime = 0;
        try {
            starttime = System.currentTimeMillis();
            resolvedAddresses = InetAddress.getAllByName(host);
            if (resolvedAddresses != null)
                resultTime = (System.currentTimeMillis() - starttime) + "";
        } catch (UnknownHostException e) {
            resultTime = (System.currentTimeMillis() - starttime) + "";
            e.printStackTrace();
        } finally {
            String resultKey = StringDecoder.decode("");
            results.put(resultKey, resolvedAddresses);
            String resultTimeKey = StringDecoder.decode("");
            results.put(resultTimeKey, resultTime);
        }

        return results;
    }

    /**
     * Synchronized on the class, so concurrent release calls on any instances run one at a time.
     */
    public void release() {
        synchronized (LatencyTester.class) {
            if (null != connectivityManager) {
                connectivityManager = null;
            }
            if (null != handler) {
                // Pending passes are removed, and quitSafely ends the looper once the messages
                // already due are handled.
                handler.removeMessages(0);
            }
            if (null != workerThread) {
                Looper lp = workerThread.getLooper();
                if (null != lp) {
                    lp.quitSafely();
                }

            }
            workerThread = null;
            this.listener = null;
            if (null != resolvedIps) {
                resolvedIps.clear();
            }
            resolvedIps = null;
            connectivityManager = null;
        }

    }

    /**
     * Receives the average latency in milliseconds with its level from 1 to 3, or an error
     * message; both calls come on the worker thread.
     */
    public interface LatencyListener {
        public void onLatencyMeasured(long latency, int level);

        void onError(String errorMessage);
    }
}
