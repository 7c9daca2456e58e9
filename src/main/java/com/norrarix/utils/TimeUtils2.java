/*
 * Turns an elapsed time in milliseconds into a short Chinese relative label, taking the day, hour
 * and minute counts from TimeUtils; the getters expose those counts as int.
 */
package com.norrarix.utils;

public class TimeUtils2 {
	/**
	 * 相对现在时间戳，格式化之后的时间格式
	 * @param time 时间戳差值
	 */
	public static String formatRelativeTime(long time) {
		  int d=(int) TimeUtils.toDays(time);
		  int h=(int) TimeUtils.toHours(time);
		  int min=(int) TimeUtils.toMinutes(time);
		 
		  String str = "";
          // Checked in order: a non-zero day count below 10 gives days, then hours, then minutes,
          // then "刚刚" when all three counts are zero. Ten or more days shows the date of now minus
          // time.
          if(d!=0 && d<10){//几天之前
              str = d +"天前";
          }else if(d==0 && h!=0){//几小时之前
        	  str = h +"小时前";
          }else if(d==0 && h==0 && min!=0){//几分钟之前
        	  str = min +"分钟前";
          }else if(d>=0 && h>=0 && min>=0){
        	  if(d==0 && h==0 && min<1){//刚刚
        		  str="刚刚";
        	  }else if(d>=10){
        		  str = "" +TimeUtils.formatDate(System.currentTimeMillis() - time);
        	  }
          }else{
        	  str = "";
          }
		  return str;
		}
	/**
	 * 相对现在时间戳差值来格式化字符串
	 * @param time 时间戳字符串
	 */
	public static String formatRelativeTimeFromString(String time) {
		// time is an epoch-millisecond string; Long.parseLong throws NumberFormatException on
		// non-numeric input.
		long timeDis = System.currentTimeMillis() - Long.parseLong(time);
		return formatRelativeTime(timeDis);
	}
	/**
	 * 获取相对时间戳的天数
	 */
	public static int getDays(long time){
		return (int) TimeUtils.toDays(time);
	}
	/**
	 * 获取相对时间戳的小时数
	 */
	public static int getHours(long time){
		return (int) TimeUtils.toHours(time);
	}
	/**
	 * 获取相对时间戳的分钟数
	 */
	public static int getMinutes(long time){
		return (int) TimeUtils.toMinutes(time);
	}
	/**
	 * 获取相对时间戳的秒数
	 */
	public static int getSeconds(long time){
		return (int) TimeUtils.toSeconds(time);
	}
}
