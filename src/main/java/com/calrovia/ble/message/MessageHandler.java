/*
 * Processes queued messages on MessageCenter's background thread. It accepts only AppMessage
 * objects tagged with arg1 equal to 1, replaces SMS sender numbers with contact names, formats the
 * body, stores the message by id and passes it to the listener.
 */
package com.calrovia.ble.message;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.calrovia.ble.bean.constant.MessageType;
import com.calrovia.ble.core.log.info.LogInfoType;
import com.calrovia.ble.message.model.AppMessage;
import com.calrovia.ble.message.model.MessageFormatter;

class MessageHandler extends Handler {

	final MessageCenter center;
	public MessageHandler(MessageCenter center,Looper looper) {
		super(looper);
		this.center=center;
	}
    
	 @Override
    public void handleMessage(Message msg) {
    
		
		 // Messages are dropped while no listener is set, such as after release.
		 if(msg==null||msg.obj==null||center.listener==null)
			 return;
		
		if(msg.arg1==1 && msg.obj instanceof AppMessage) {
			
			AppMessage message=(AppMessage)msg.obj;
			
			if(message!=null&&message.getMessage()!=null) {
			
				if(message.getMessage().getType()==MessageType.SMS) {
					
					// show the contact name instead of the sender's number
					String number=center.resolveText(message.getMessage().getTitle());
					message.getMessage().setTitle(number);
				}
				
				message.setBody(MessageFormatter.format(message));
				
				// Stored before the listener runs, so a read acknowledgement can already find it
				// by id.
				center.addMessage(message.getId(),message);
				
				// Checked again because release may clear the listener from another thread while
				// this message is being processed.
				if(center.listener!=null) {
					
					center.listener.onMessage(message);
				}
			}else {
				
				center.printLogMessage(center.getSupperLogInfo(null, "failed to parse app message...", LogInfoType.Warning_Message, null, true));
			}
		}
	}
}
