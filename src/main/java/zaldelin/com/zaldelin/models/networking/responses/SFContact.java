/*
 * Plain contact record with id, name, phone and a flag that defaults to false; toString joins all
 * four with " : ".
 */
package zaldelin.com.zaldelin.models.networking.responses;

public class SFContact {

    public String id;
    public String name;
    public String phone;
    public boolean isZaldelin = false;


    @Override
    public String toString() {
        return id + " : " + name + " : " + phone + " : " + isZaldelin;
    }

}
