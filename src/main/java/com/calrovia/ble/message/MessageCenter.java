/*
 * Keeps one shared hub that collects app and phone messages, stores them by id and answers read
 * acknowledgements with outgoing packets. init stores the context and listener, starts a
 * background HandlerThread with a MessageHandler on its looper, and hands that handler and a
 * single phone listener to the notification services, the SMS observer and the phone monitor.
 * Messages reach MessageHandler on that thread, which stores them through addMessage, and
 * handlePacket later looks them up by id. release undoes the registrations and stops the thread,
 * so init must run again before messages flow.
 */
package com.calrovia.ble.message;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.HandlerThread;

import com.calrovia.ble.message.model.AppMessage;
import com.calrovia.ble.message.model.MessagePacket;
import com.calrovia.ble.receiver.phone.PhoneMessageMonitor;
import com.calrovia.ble.receiver.phone.PhoneMessageObserver;
import com.calrovia.ble.util.ContactUtils;

import java.util.HashMap;
import java.util.Map;

public final class MessageCenter extends com.calrovia.ble.core.log.BaseLogger
{
	/**
	 * Set by init and cleared by release; resolveText needs it for contact lookups.
	 */
	private Context                 context;
    private static MessageCenter 	instance;
    /**
     * Package-private so MessageHandler can read it; while it is null the handler drops incoming
     * messages.
     */
    AppMessageListener    listener;
    /**
     * Raw map from Integer id to AppMessage; getMessage and handlePacket read it, while addMessage
     * and clearMessages change it.
     */
    private Map 					messageMap = new HashMap();
    /**
     * One listener object, reused for every source registered in init.
     */
    private PhoneMessageListener    phoneListener = new MessageCenterPhoneListener(this);
    private HandlerThread           handlerThread=null;
    /**
     * Runs on handlerThread's looper; the two are created together and cleared together in
     * release.
     */
    Handler							handler=null;
    /**
     * Singleton factory method
     * @return single instance
     */

    public static synchronized MessageCenter getInstance()
    {
    	
        if (instance == null)
        {
        	
            // Created lazily on the first call; synchronized keeps two threads from each creating
            // an instance.
            instance = new MessageCenter();
        }
        return instance;
    }

    /**
     * Private constructor.
     */
    private MessageCenter()
    {}

    String resolveText(String phone){
        
    	String contactName=ContactUtils.getContactName(context, phone);
    	
    	// Falls back to the raw number when no contact name is found or the name is empty.
    	return contactName==null||contactName.length()==0?phone:contactName;
    }
   
    private void toggleNotificationService(Context context) {
        
    	try {
	    	PackageManager pm = context.getPackageManager();
	    	ComponentName componentName = new ComponentName(context, NotificationService.class);
	    	
	    	// disable and re-enable the notification service component
	    	pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP);
	    	// Both calls use DONT_KILL_APP, so the app process keeps running while the component
	    	// state is switched.
	    	pm.setComponentEnabledSetting(componentName, PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        }catch(Exception e) {
        	
        	// Any failure is printed and ignored, so init goes on with the remaining
        	// registrations.
        	e.printStackTrace();
        }
    }
    
    /**
     * 根据消息ID 查找消息
     */
    public AppMessage getMessage(int id)
    {
    	if(messageMap==null||messageMap.size()==0)
    		return null;
        // The int id is boxed to Integer, matching the Integer keys that addMessage stores.
        return(AppMessage)messageMap.get(id);
    }

    /**
    *释放资源
    */
    public void release(Context context){
    	
    	// Cleared before the unregister calls, so the handler stops passing messages to the old
    	// listener even if a later step throws.
    	this.context=null;
    	this.listener=null;
    	
    	try{
        	PhoneMessageObserver.unregister(context);
        	PhoneMessageObserver.setPhoneMessageListener(null);
        	
        	PhoneMessageMonitor.unregister(context);
        	
        	NotificationService.setPhoneMessageListener(null);
        	NotificationAccessService.setPhoneMessageListener(null);
            if(handler!=null) {
            	// The handler's looper is handlerThread's looper, so this and the next quit act on
            	// the same thread; quitSafely lets messages already due finish first.
            	handler.getLooper().quitSafely();
            	handler=null;
            }
            if(handlerThread!=null) {
            
            	handlerThread.quitSafely();
            	// Nulling the thread lets a later init or getHandler start a fresh one.
            	handlerThread=null;
            }
    	}catch(Exception e) {
    		
    		e.printStackTrace();
    	}
    }
    
    /**
     * 初始化
     * @param context
     */
    public void init(Context context,AppMessageListener listener) {
    	
    	this.context = context;
    	this.listener=listener;
    	
    	// A thread left running from an earlier init is reused rather than replaced.
    	if(handlerThread==null) {
    	
    		handlerThread = new HandlerThread("MessageCentreHanlder");
    		handlerThread.start();
    		handler=new MessageHandler(this,handlerThread.getLooper());
    	}
    	  NotificationService.setPhoneMessageListener(phoneListener);
          toggleNotificationService(context);
          NotificationAccessService.setPhoneMessageListener(phoneListener);
          
          // The handler must exist by this point because the observer and the monitor receive it
          // here.
          PhoneMessageObserver.register(context,handler);
     	 PhoneMessageObserver.setPhoneMessageListener(phoneListener);
     	 
     	 PhoneMessageMonitor.register(context,handler,phoneListener);
     	
    }
    /**
     * 新增消息
     * @param id
     * @param message
     * @return 是否成功
     */
    public boolean addMessage(int id, AppMessage message)
    {
        if(messageMap == null)
            return false;
        messageMap.put(Integer.valueOf(id), message);
        // When an insert pushes the size past 300, the entry 300 ids back is removed; for example,
        // adding id 500 removes id 200.
        if(messageMap.size() > 300)
        {
            // drop the entry stored 300 ids earlier
            int olderKey = id - 300;
            try{
            	
            	messageMap.remove(Integer.valueOf(olderKey));
            
            }catch(Exception e)
            {
            	e.printStackTrace();
            	 // A failed removal reports false, although the new message has already been
            	 // stored.
            	 return false;
            }
        } 
        
        return true;
    }

    /**
     * 根据消息已读ack，生成Packet
     * @param data
     */
    public byte[][] handlePacket(byte[] data)
    {
        if(messageMap == null || messageMap.size() == 0)
        	return null;
        
        // The acknowledgement bytes are parsed into a packet whose id selects the stored message.
        MessagePacket packet = new MessagePacket(data);
        
        byte[][] packets=null;
        
        AppMessage message = (AppMessage)messageMap.get(packet.getId()); 
        
        
        if(message!=null) 
        	
    		packets=packet.toPackets(message);
    	
        // Null when the map is empty or no message has the acknowledged id.
        return packets;
    }
    
    public void clearMessages() {
    	
    	if(messageMap==null)
    		return;
    	
    	messageMap.clear();
    }
   
    public Handler getHandler() {
    
    	
    	// Same lazy start as in init, so callers get a working handler even before init runs;
    	// release stops it again.
    	if(handlerThread==null) {
    		
    		handlerThread = new HandlerThread("MessageCentreHanlder");
    		handlerThread.start();
    		handler=new MessageHandler(this,handlerThread.getLooper());
    	}
    	
    	
    	return handler;
    }
}
