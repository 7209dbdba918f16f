/*
 * Holds one video entry (id, name, link, category, status and server) with a getter and setter for
 * each field. The five-string constructor leaves Vid at 0, and the four-argument one leaves Vcat
 * and Vstatus null.
 */
package com.example.barho.videoislamische;

public class  Liste {

    /**
     * Holds the favorites row's fid; FavoriteActivity passes it as a string to
     * DatabaseHelper.Delete.
     */
    private int Vid;
    private String Vname;
    private String Vlink;
    private String Vcat;
    private String Vstatus;
    private String Vserver;

    public Liste(String Vname, String Vlink, String Vcat, String Vstatus, String Vserver) {

        this.Vname = Vname;
        this.Vlink = Vlink;
        this.Vcat = Vcat;
        this.Vstatus = Vstatus;
        this.Vserver = Vserver;
    }

    /**
     * Used by DatabaseHelper.get_All_Favorite to build each favorites row from the fid, fname,
     * flink and fserver columns.
     */
    public Liste(int Vid, String Vname, String Vlink, String Vserver) {
        this.Vid = Vid;
        this.Vname = Vname;
        this.Vlink = Vlink;
        this.Vserver = Vserver;
    }

    public int getVid() {
        return Vid;
    }

    public void setVid(int vid) {
        Vid = vid;
    }

    public String getVname() {
        return Vname;
    }

    public void setVname(String vname) {
        this.Vname = vname;
    }

    public String getVlink() {
        return Vlink;
    }

    public void setVlink(String vlink) {
        this.Vlink = vlink;
    }

    public String getVcat() {
        return Vcat;
    }

    public void setVcat(String vcat) {
        this.Vcat = vcat;
    }

    public String getVstatus() {
        return Vstatus;
    }

    public void setVstatus(String vstatus) {
        this.Vstatus = vstatus;
    }

    public String getVserver() {
        return Vserver;
    }

    public void setVserver(String vserver) {
        this.Vserver = vserver;
    }

}
