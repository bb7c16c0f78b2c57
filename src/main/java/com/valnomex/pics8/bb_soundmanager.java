package com.valnomex.pics8;

//${TRANSCODE_BEGIN}
class bb_soundmanager
{
}
//${TRANSCODE_END}
