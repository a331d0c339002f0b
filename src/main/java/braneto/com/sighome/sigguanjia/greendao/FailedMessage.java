/*
 * Plain entity for one failed message row: a Long id, the message body and an extra string, with a
 * no-arg constructor and getters and setters for each; FailedMessagesDaoSession registers it with
 * FAILEDMESSAGESDao.
 */
package braneto.com.sighome.sigguanjia.greendao;

public class FailedMessage {
    /**
     * Boxed Long so an id can be null.
     */
    private Long messageId;
    private String messageBody;
    private String extra;

    public FailedMessage(){}

    public FailedMessage(Long messageId, String messageBody, String extra){
        this.messageId = messageId;
        this.messageBody = messageBody;
        this.extra = extra;
    }

    public Long getMessageId(){
        return this.messageId;
    }

    public void setMessageId(Long messageId){
        this.messageId = messageId;
    }

    public void setMessageBody(String messageBody){
        this.messageBody = messageBody;
    }

    public String getMessageBody(){
        return this.messageBody;
    }

    public void setExtra(String extra){
        this.extra = extra;
    }

    public String getExtra(){
        return this.extra;
    }
}
