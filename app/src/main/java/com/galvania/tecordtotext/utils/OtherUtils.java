/*
 * Static helpers for account state, drawable-to-bitmap conversion, unique file naming, audio
 * length and resetting stored preferences. Three helpers read the same JSON string stored under
 * the key userbean through SPUtil and parse it with GsonUtils into a UserBean. When that string is
 * missing, empty or fails to parse, they fall back to false, an empty string or 0. cleanDate
 * writes that key back to an empty string, so afterwards those helpers return their fallbacks.
 * getFileName queries the FileBean table through DaoUtilsStore to pick a name not yet used.
 */
package com.galvania.tecordtotext.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;

import com.elmemex.base.bean.UserBean;
import com.elmemex.base.util.GsonUtils;
import com.elmemex.base.util.SPUtil;
import com.elmemex.base.util.TimeUtils;
import com.galvania.tecordtotext.db.DaoUtilsStore;
import com.galvania.tecordtotext.db.FileBean;
import com.galvania.tecordtotext.db.gen.FileBeanDao;

import java.util.List;

public class OtherUtils {
    //判断是否开通Vip
    public static boolean isVip(){
        if(SPUtil.getInstance().getString("userbean")!=null
        &&SPUtil.getInstance().getString("userbean").length()!=0){
            try {
                final UserBean bean = GsonUtils.parseObject(SPUtil.getInstance().getString("userbean"),UserBean.class);
                // True only when vipexpiretime is non-empty and TimeUtils.StringToDate of it
                // exceeds System.currentTimeMillis(). Any exception, including from a null
                // getData(), is caught and yields false.
                return bean.getData().getVipexpiretime()!=null
                        &&bean.getData().getVipexpiretime().length()>0
                        &&TimeUtils.StringToDate(bean.getData().getVipexpiretime())>System.currentTimeMillis();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return false;
    }

    //获取到期时间
    public static String vipTime(){
        if(SPUtil.getInstance().getString("userbean")!=null
                &&SPUtil.getInstance().getString("userbean").length()!=0){
            try {
                final UserBean bean = GsonUtils.parseObject(SPUtil.getInstance().getString("userbean"),UserBean.class);
                // A vip value of 13 returns the fixed label instead of a date. Otherwise the
                // expiry string is cut before its last space, so "A B C" yields "A B". With no
                // space, lastIndexOf gives -1, substring throws, and the catch falls through to
                // the empty string.
                if(bean.getData().getVip()==13){
                    return "永久";
                }else {
                    return bean.getData().getVipexpiretime().
                            substring(0, bean.getData().getVipexpiretime().lastIndexOf(" "));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return "";
    }

    //获取用户id
    public static int getUserId(){
        if(SPUtil.getInstance().getString("userbean")!=null
                &&SPUtil.getInstance().getString("userbean").length()!=0){
            try {
                final UserBean bean = GsonUtils.parseObject(SPUtil.getInstance().getString("userbean"),UserBean.class);
                // Any parse failure or missing data falls through to 0.
                return bean.getData().getId();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        return 0;
    }

    public static Bitmap getBitmap(Context context, int vectorDrawableId) {
        Bitmap bitmap;
        // Above API 21, the drawable, which may be a vector, is drawn onto an ARGB_8888 bitmap at
        // its intrinsic width and height. On API 21 and below, BitmapFactory decodes the resource,
        // which only succeeds for bitmap resources and otherwise returns null.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            Drawable vectorDrawable = context.getDrawable(vectorDrawableId);
            bitmap = Bitmap.createBitmap(vectorDrawable.getIntrinsicWidth(),
                    vectorDrawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            vectorDrawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            vectorDrawable.draw(canvas);
        } else {
            bitmap = BitmapFactory.decodeResource(context.getResources(), vectorDrawableId);
        }
        return bitmap;
    }

    /**
     * Returns fileName if no FileBean row has that exact name; otherwise it inserts (1) before the
     * extension and recurses until the name is free. With a.mp3 and a(1).mp3 both taken, the
     * result is a(1)(1).mp3. The name must contain a dot, or substring with index -1 throws.
     */
    public static String getFileName(String fileName){
        final String extension=fileName.substring(fileName.lastIndexOf("."));
        final String baseName=fileName.substring(0,fileName.lastIndexOf("."));
        List<FileBean> list=DaoUtilsStore.getInstance().getFileDaoUtils().queryByQueryBuilder(FileBeanDao.Properties.File_name.eq(fileName));
        if(list.size()>0){
            return getFileName(baseName+"(1)"+extension);
        }else {
            return fileName;
        }
    }

    //获取recorder声音长度
    public static int getVoiceLength(String vUri){
        // The result is the duration in milliseconds reported by MediaPlayer after a synchronous
        // prepare; an unreadable source gives 0. The finally block releases the player on both
        // paths after the return value is computed.
        MediaPlayer mp = new MediaPlayer();
        try {
            mp.setDataSource(vUri);
            mp.prepare();
            return mp.getDuration();
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        } finally {
            mp.release();
        }
    }

    //恢复默认设置
    public static void cleanDate(){
        // Resets login, remember, third-party and vip flags to false and clears stored credentials
        // and the user JSON. The calls chain because each put returns the SPUtil instance.
        SPUtil.getInstance().putBoolean("islogin", false)
                .putBoolean("iscode", false)
                .putBoolean("isrememberpwd", false)
                .putBoolean("isrememberuser", false)
                .putBoolean("isloginbythird",false)
                .putBoolean("isvip",false)
                .putString("openid","")
                .putString("logintype","")
                .putString("userbean","")
                .putString("username","")
                .putString("userpwd","")
                .putString("othername","");
    }
}
