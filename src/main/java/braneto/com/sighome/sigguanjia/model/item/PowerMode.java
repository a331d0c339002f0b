/*
 * Three shared preset power modes, each pairing a display name and a description with an openDelay
 * value stored as a string.
 */
package braneto.com.sighome.sigguanjia.model.item;

public class PowerMode {
    public String name;
    public String description;
    public String openDelay;

    public static PowerMode PERFORMANCE=new PowerMode("性能优先","推荐使用。开门速度快","150");
    public static PowerMode ECO=new PowerMode("省电模式","开门速度一般，比性能模式省电","500");
    public static PowerMode MAX_ECO=new PowerMode("我是省电王","开门速度慢，极度省电，但有极小几率出现开门失败情况，长时间不使用设备时推荐使用此模式","1000");


    /**
     * The fields are public and non-final, so holders of a preset can change it.
     */
    public PowerMode(String name, String description,String openDelay) {
        this.name = name;
        this.description = description;
        this.openDelay=openDelay;
    }

}
